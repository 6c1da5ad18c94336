package localtesting;

import ap0.LazyDelegate;
import app.misc.AlternativeProductsFragmentBase;
import app.misc.ConfigLoader;
import app.misc.ListsViewModel2;
import m1.SharedViews;
import vq0.ProductDetailsFragment;
import zq0.NamedThreadFactory;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Set of configured module names. */
public final class ModuleNameSet implements ConfigLoader {
    /** Reference to the actual module name set containing names. */
    public final ListsViewModel2 delegate;

    public final ProductDetailsFragment options;

    /** Additional module names that are merged with the names of the {@link #delegate} set. */
    public final Set<String> extraModuleNames;

    static {
        TimeUnit.SECONDS.toMillis(1L);
    }

    /**
     * Creates the shared executor in LazyDelegate only when none exists yet. It has one worker
     * thread, and that thread ends after 10 idle seconds because core timeout is allowed.
     */
    public ModuleNameSet(ListsViewModel2 delegate, ProductDetailsFragment options) {
        // Lazily create the shared single-thread executor.
        if (LazyDelegate.executor == null) {
            (LazyDelegate.executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory()))
                    .allowCoreThreadTimeOut(true);
        }
        new Handler(Looper.getMainLooper());
        new AtomicReference<>();
        // The synchronized wrapper guards each single call such as add or remove. Iterating the
        // set is not covered by that guard.
        extraModuleNames = Collections.synchronizedSet(new HashSet<>());
        Collections.synchronizedSet(new HashSet<>());
        new AtomicBoolean(false);
        this.delegate = delegate;
        this.options = options;
        new SharedViews(11, 0);
        new SharedViews(11, 0);
        AlternativeProductsFragmentBase instance = AlternativeProductsFragmentBase.INSTANCE;
    }

    @Override
    public final Set<String> getNames() {
        // A new set is built on each call, so callers may change it without touching the delegate
        // or the extra names. A name present in both sources appears once.
        Set<String> result = new HashSet<>();

        // add modules from the delegate
        result.addAll(delegate.getNames());

        // add the extra module names
        result.addAll(extraModuleNames);

        return result;
    }
}
