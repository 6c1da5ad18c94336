/*
 * Keeps one non-null instance passed to of() and returns that same object from every get().
 */
package inject;

/** A provider that always hands out one instance given up front. */
public final class InstanceProvider<T> implements DelegateProvider<T> {

    private final T instance;

    private InstanceProvider(T instance) {
        this.instance = instance;
    }

    @SuppressWarnings("unchecked")
    public static <T> DelegateProvider<T> of(Object instance) {
        // Null is refused at once, so get() can never return null.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider<>((T) instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
