/*
 * Creates a fresh CartSlotMapper whenever get() is called; the factory keeps no state and is
 * shared through InstanceHolder's single static instance.
 */
package app.di.ports;

import dagger.internal.Factory;

public final class PortFactoryC implements Factory<CartSlotMapper> {
    @Override
    public CartSlotMapper get() {
        return new CartSlotMapper();
    }

    public static final class InstanceHolder {
        public static final PortFactoryC instance;

        static {
            instance = new PortFactoryC();
        }
    }

}
