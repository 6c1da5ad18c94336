/*
 * Provider that always returns the one instance it was built with. The factory method of rejects
 * null with a NullPointerException, while the public constructor accepts any value.
 */
package app.di12;

public final class ConstantProvider<T> implements ObjectProvider<T> {
    public final T instance;

    public ConstantProvider(T instance){
        this.instance = instance;
    }

    static public ConstantProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            return new ConstantProvider<>(instance);
        }
    }

    @Override
    public final T get(){
        return this.instance;
    }
}
