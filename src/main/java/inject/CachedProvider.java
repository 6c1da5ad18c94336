package inject;

import dagger.internal.DoubleCheck;

/**
 * Scoped provider: the first get() asks the delegate, every later get() returns that same
 * instance (dagger's DoubleCheck, safe across threads).
 */
public final class CachedProvider<T> implements DelegateProvider<T> {

    private final javax.inject.Provider<T> cached;

    private CachedProvider(javax.inject.Provider<T> cached) {
        this.cached = cached;
    }

    /**
     * The delegate's element type is not checked; callers name the type they expect.
     */
    @SuppressWarnings("unchecked")
    public static <T> DelegateProvider<T> of(javax.inject.Provider<?> delegate) {
        if (delegate instanceof CachedProvider) {
            return (CachedProvider<T>) delegate;
        }
        return new CachedProvider<>(DoubleCheck.provider((javax.inject.Provider<T>) delegate));
    }

    @Override
    public T get() {
        return cached.get();
    }
}
