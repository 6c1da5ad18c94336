package app.factory.singleton;

public final class PaginationMapperFactory implements nv0.c_2 {
    public static final class InstanceHolder {
        public static final PaginationMapperFactory INSTANCE = new PaginationMapperFactory();
    }

    /**
     * Returns a new PaginationMapper on each call; only the factory is shared.
     */
    @Override
    public final Object get() {
        return new PaginationMapper();
    }
}
