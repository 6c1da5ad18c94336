package app.factory.singleton;

public final class SortOptionMapperFactory implements nv0.c_2 {
    public static final class InstanceHolder {
        public static final SortOptionMapperFactory INSTANCE = new SortOptionMapperFactory();
    }

    /**
     * Returns a new SortOptionMapper on each call; only the factory is shared.
     */
    @Override
    public final Object get() {
        return new SortOptionMapper();
    }
}
