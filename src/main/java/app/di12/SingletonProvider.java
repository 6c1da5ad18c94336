/*
 * Caches the first result of a delegate provider, so later get calls return that result without
 * calling the delegate again. value holds a sentinel object until then. get uses double-checked
 * locking on the volatile field and drops the delegate once the result is stored.
 */
package app.di12;

import javax.inject.Provider;

public final class SingletonProvider<T> implements Provider<T> {
    public static final Object uninitialized = new Object();
    public volatile Provider<T> delegate;
    public volatile Object value;

    public static Provider wrap(ObjectProvider delegate) {
        // A provider that already caches is returned as is instead of being wrapped twice.
        if ((Provider) delegate instanceof SingletonProvider) {
            return (Provider) delegate;
        }

        SingletonProvider provider = new SingletonProvider<>();
        provider.value = uninitialized;
        provider.delegate = delegate;
        return (Provider) provider;
    }

    @Override
    public final T get() {
        Object result = value;
        final Object sentinel = uninitialized;
        if (result == sentinel) {
            synchronized (this) {
                result = this.value;
                if (result == sentinel) {
                    result = this.delegate.get();
                    Object currentValue = this.value;
                    // If the delegate re-entered get on this thread and stored a different object
                    // in the meantime, the two results cannot both be the single value, so get
                    // fails.
                    if (currentValue != uninitialized && currentValue != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentValue + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.value =  result;
                    // Clearing the delegate lets it be collected once the value is cached.
                    this.delegate = null;
                }
            }
        }

        //noinspection unchecked
        return (T) result;
    }
}
