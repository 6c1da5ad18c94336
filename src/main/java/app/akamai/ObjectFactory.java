/*
 * Builds a new AkamaiBotProtectionManagerImpl on each get() call from no inputs; InstanceHolder's
 * static field holds the one shared factory, created when the holder class first loads.
 */
package app.akamai;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory<AkamaiBotProtectionManagerImpl> {
    @Override
    public AkamaiBotProtectionManagerImpl get() {
        return new AkamaiBotProtectionManagerImpl();
    }

    public static final class InstanceHolder {
        public static final ObjectFactory instance;

        static {
            instance = new ObjectFactory();
        }
    }

}
