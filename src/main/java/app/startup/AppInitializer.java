/*
 * Runs startup initializers listed in a meta-data Bundle. discoverInitializers records every key
 * whose value equals the androidx_startup string and that names an Initializer class, then
 * initializes each recorded class. initializeComponent builds an initializer, initializes its
 * declared dependencies depth-first, calls create with the application context and caches the
 * result per class. A set passed down the recursion holds the current dependency path and is used
 * to report cycles. getInstance lazily creates one process-wide instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.R;

import androidx.startup.StartupException;

import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    public static final Object lock = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    public final HashSet discovered;
    /**
     * Maps each initializer class to the value its create returned; a class found here is served
     * from the map instead of being built again.
     */
    public final HashMap initialized;

    /**
     * Only the context from the first successful call is used; contexts passed later are ignored
     * once instance is set.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public AppInitializer(Context context) {
        // Keeps the application context rather than the one passed in, so the long-lived instance
        // does not hold a shorter-lived context such as an Activity.
        appContext = context.getApplicationContext();
        discovered = new HashSet();
        initialized = new HashMap();
    }

    public final void discoverInitializers(Bundle metadata) {
        String startupMetaDataValue = appContext.getString(R.string.androidx_startup);
        // A null Bundle discovers nothing and initializes nothing.
        if (metadata != null) {
            try {
                HashSet components = new HashSet();
                Iterator keys = metadata.keySet().iterator();
                while (true) {
                    if (!keys.hasNext()) {
                        // Runs only after all keys have been read and covers every class in
                        // discovered, including ones kept from earlier calls, which are then
                        // returned from initialized.
                        for (Class component : (HashSet<Class>) discovered) {
                            initializeComponent(component, components);
                        }
                        break;
                    }

                    // Meta-data keys whose value is the startup marker name initializer classes.
                    String key = (String) keys.next();
                    if (startupMetaDataValue.equals(metadata.getString(key, null))) {
                        // A key that names no loadable class throws ClassNotFoundException, which
                        // is rethrown below as StartupException.
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    public final Object initializeComponent(Class component, HashSet initializing) {
        boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // initializing holds the components on the current path, so a repeat means a cycle.
            if (!initializing.contains(component)) {
                // A class already on the path is handled by the cycle branch below; this check
                // serves the cache only for classes off the path.
                if (!initialized.containsKey(component)) {
                    initializing.add(component);
                    try {
                        Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Object dependencyClass : dependencies) {
                                Class kclass = (Class) dependencyClass;
                                // Dependencies that are already cached are skipped. The recursive
                                // call's return value is not used, only the entry it adds to
                                // initialized.
                                if (!initialized.containsKey(kclass)) {
                                    initializeComponent(kclass, initializing);
                                }
                            }
                        }
                        // Called only after every dependency has been created, so their results
                        // are already present in initialized.
                        Object result = initializer.create(appContext);
                        // Taken off the path once it is created, so the set only holds the chain
                        // from the top call down to the class being built.
                        initializing.remove(component);
                        initialized.put(component, result);
                        return result;
                    } catch (Throwable exception) {
                        throw new StartupException(exception);
                    }
                }
                Object result = initialized.get(component);
                return result;
            }
            // Example: A depends on B and B depends on A. A is on the path while B is built, B
            // asks for A, and this message names A.
            String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
            throw new IllegalStateException(message);
        } finally {
            Trace.endSection();
        }
    }
}
