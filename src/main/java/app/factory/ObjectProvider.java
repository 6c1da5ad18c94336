/*
 * Dagger factory whose get builds a new ConsentBinding, shared through one InstanceHolder
 * instance.
 */
package app.factory;

import dagger.internal.Factory;

public final class ObjectProvider implements Factory {

    public static final class InstanceHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }

    @Override
    public final Object get() {
        return new ConsentBinding();
    }
}
