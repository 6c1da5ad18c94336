package app.factory.core;

import dagger.internal.Factory;

public final class SynoRioParamsMapperFactory implements Factory {
    public static final class InstanceHolder {
        public static final SynoRioParamsMapperFactory INSTANCE = new SynoRioParamsMapperFactory();
    }

    /**
     * Returns a new SynoRioParamsMapper on each call; only the factory is shared.
     */
    @Override
    public final Object get() {
        return new SynoRioParamsMapper();
    }
}
