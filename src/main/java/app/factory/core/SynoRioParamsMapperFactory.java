package app.factory.core;

public final class SynoRioParamsMapperFactory implements nv0.c_2 {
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
