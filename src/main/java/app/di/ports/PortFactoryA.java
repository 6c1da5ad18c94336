/*
 * Creates a fresh ReplacementMapper whenever get() is called; the factory keeps no state, so
 * InstanceHolder shares one copy.
 */
package app.di.ports;

import dagger.internal.Factory;

public final class PortFactoryA implements Factory<ReplacementMapper> {
    @Override
    public ReplacementMapper get() {
        return new ReplacementMapper();
    }

    public static final class InstanceHolder {
        public static final PortFactoryA instance;

        static {
            instance = new PortFactoryA();
        }
    }

}
