/*
 * Wraps Android resource lookups for a context that may arrive as a Context, a Resources object, a
 * framework or androidx Fragment, or another object. Most lookups go through getResourcesFor,
 * which prefers the cached Resources. The first time it sees a Context or Fragment it caches the
 * application context and its Resources through setContext. When no Resources can be found,
 * getStringViaReflection calls a getString method on the object itself. The first non-forced
 * setContext also tells the callbacks' owner that the context is ready.
 */
package app.localization;

import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.lang.reflect.Method;

public final class ResourceStringSource implements Marker2
{
    /**
     * Cast back to ApplicationBridge in setContext. The constructor only ever stores an
     * ApplicationBridge here.
     */
    public final Marker callbacks;

    public final EmptyHolder fragments;

    public Context appContext = null;

    /**
     * Once this is set, every lookup uses it and ignores the Resources of the context passed in.
     */
    public Resources resources;

    public ResourceStringSource(ApplicationBridge callbacks)
    {
        this.resources = null;
        this.callbacks = callbacks;
        this.fragments = new EmptyHolder();
    }

    /**
     * A non-positive id is resolved from the key as a "string" resource. Any exception, such as an
     * unknown id, becomes null, so callers only need to handle null.
     */
    public final String findStringOrNull(int id, Object resource, String key, Object... formatArgs)
    {
        try
        {
            if (id <= 0)
            {
                String packageName = resolvePackageFrom(resource);
                int resolvedId = getResourceId(key, "string", packageName);
                id = resolvedId;
            }
            if (id > 0)
            {
                return getStringFromResources(resource, formatArgs, id);
            }
        }
        catch (Exception ignored) {}
        return null;
    }

    /**
     * Applies no formatting. Without Resources it falls back to reflection with an empty argument
     * array.
     */
    public final String getStringForResource(int id, Object context)
    {
        Resources res = getResourcesFor(context);
        if (res == null)
        {
            return getStringViaReflection(context, new Object[0], id);
        }
        return res.getString(id);
    }

    /**
     * Returns null only when no Resources are available. An unknown id still throws from
     * Resources.getResourceEntryName, because it is not caught here.
     */
    public final String getResourceEntryName(int id, Object resource)
    {
        Resources res = getResourcesFor(resource);
        if (res == null)
        {
            SydalioLog.debug("getResourceEntryName no resources found.");
            return null;
        }
        return res.getResourceEntryName(id);
    }

    /**
     * Uses only the cached Resources, so it returns -1 before any context has been seen.
     * getIdentifier returns 0 when nothing matches, which is mapped to -1.
     */
    public final int getResourceId(String name, String type, String packageName)
    {
        if (resources == null)
        {
            return -1;
        }
        int id = resources.getIdentifier(name, type, packageName);
        if (id == 0) return -1;
        // A name that parses to the same number as the returned id is rejected. For example, the
        // key "42" yielding id 42 gives -1.
        try
        {
            int numeric = Integer.parseInt(name);
            if (numeric == id) return -1;
        }
        catch (NumberFormatException ignored) {}
        return id;
    }

    /**
     * Tries the cached or given Resources first. Returns null when neither that nor the reflective
     * call yields an array.
     */
    public final String[] getStringArray(int id, Resources res)
    {
        Resources resolved = getResourcesFor(res);
        if (resolved != null)
        {
            return resolved.getStringArray(id);
        }
        if (res != null)
        {
            try
            {
                return (String[]) res.getClass().getMethod("getStringArray", int.class).invoke(res, id);
            }
            catch (Exception ignored) {}
        }
        return null;
    }

    /**
     * formatArgs must not be null. An empty array selects the overload without formatting.
     */
    public final String getQuantityString(Object[] formatArgs, int id, int quantity, Resources resources)
    {
        Resources res = getResourcesFor(resources);
        if (res == null) return null;
        if (formatArgs.length > 0)
        {
            return res.getQuantityString(id, quantity, formatArgs);
        }
        return res.getQuantityString(id, quantity);
    }

    /**
     * Caches the context before the lookup. With a null context only the cached Resources can be
     * used.
     */
    public final String resolveStringById(Context context, int id)
    {
        Resources res = null;
        if (context != null)
        {
            setContext(context, false);
            res = context.getResources();
        }
        return getResourceEntryName(id, res);
    }

    /**
     * Prefers the cached appContext. Otherwise it derives a Context from a Context or Fragment
     * argument. Any other type leaves ctx null, and the result is then null.
     */
    public final String resolvePackageFrom(Object context)
    {
        Context ctx = this.appContext;
        if (ctx == null)
        {
            ctx = null;
            if (context != null)
            {
                if (context instanceof Context)
                {
                    ctx = (Context) context;
                }
                else if (context instanceof Fragment)
                {
                    fragments.getClass();
                    ctx = ((Fragment) context).getContext();
                    setContext(ctx, false);
                }
                else if (context instanceof androidx.fragment.app.Fragment)
                {
                    ctx = ((androidx.fragment.app.Fragment) context).getContext();
                    setContext(ctx, false);
                }
            }
        }
        return resolvePackageName(ctx);
    }

    /**
     * Returns null only when nothing is cached and the argument is null. Otherwise the cached
     * application context supplies the package.
     */
    public final String resolvePackageName(Context context)
    {
        Context ctx = this.appContext;
        if (ctx == null)
        {
            if (context == null) return null;
            setContext(context, false);
            ctx = context;
        }
        return ctx.getPackageName();
    }

    /**
     * A null or empty formatArgs selects the plain getString overload.
     */
    public final String getStringFromResources(Object resource, Object[] formatArgs, int id)
    {
        Resources res = getResourcesFor(resource);
        if (res == null)
        {
            return getStringViaReflection(resource, formatArgs, id);
        }
        if (formatArgs != null && formatArgs.length > 0)
        {
            return res.getString(id, formatArgs);
        }
        return res.getString(id);
    }

    /**
     * A Resources argument is returned but not cached. A Context or Fragment caches the
     * application context and its Resources, yet this call still returns the given object's own
     * Resources. Later calls then get the cached ones.
     */
    public final Resources getResourcesFor(Object context)
    {
        Resources res = this.resources;
        if (res != null) return res;
        if (context == null) return null;
        if (context instanceof Resources)
        {
            return (Resources) context;
        }
        if (context instanceof Context)
        {
            Context ctx = (Context) context;
            setContext(ctx, false);
            return ctx.getResources();
        }
        if (context instanceof Fragment)
        {
            fragments.getClass();
            Context ctx = ((Fragment) context).getContext();
            setContext(ctx, false);
            return ((Fragment) context).getResources();
        }
        if (context instanceof androidx.fragment.app.Fragment)
        {
            androidx.fragment.app.Fragment frag = (androidx.fragment.app.Fragment) context;
            setContext(frag.getContext(), false);
            return frag.getResources();
        }
        return null;
    }

    /**
     * For a TypedArray, resId is used as its index. Otherwise getString(int) or getString(int,
     * Object[]) is called by reflection, depending on whether arguments are present. Any failure
     * returns null.
     */
    public static String getStringViaReflection(Object obj, Object[] formatArgs, int resId)
    {
        if (obj == null) return null;
        if (obj instanceof TypedArray)
        {
            return ((TypedArray) obj).getString(resId);
        }
        SydalioLog.warn("Warning 22 - getString fallback via reflection. Please contact Sydalio support.");
        try
        {
            if (formatArgs != null && formatArgs.length != 0)
            {
                Method method = obj.getClass().getMethod("getString", int.class, Object[].class);
                return (String) method.invoke(obj, resId, formatArgs);
            }
            else
            {
                Method method = obj.getClass().getMethod("getString", int.class);
                return (String) method.invoke(obj, resId);
            }
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * A forced call replaces both fields with the given context and its Resources, not the
     * application's. A non-forced call sets appContext once, to the application context, and
     * notifies the owner. It then fills resources only if they are still null. appContext is
     * assigned first so that resources can be read from it.
     */
    public final void setContext(Context context, boolean force)
    {
        if (context == null)
        {
            SydalioLog.debug("The given context was null.");
            return;
        }
        if (force)
        {
            this.appContext = context;
            this.resources = context.getResources();
        }
        else
        {
            if (this.appContext == null)
            {
                Context appCtx = context instanceof Application ? context : context.getApplicationContext();
                this.appContext = appCtx;
                SydalioLog.debug("Context set.");
                Marker callbacksObj = this.callbacks;
                if (callbacksObj != null)
                {
                    ((ApplicationBridge) callbacksObj).owner.onContextReady(appCtx);
                }
            }
            if (this.resources == null)
            {
                this.resources = this.appContext.getResources();
                SydalioLog.debug("Resources set.");
            }
        }
    }
}
