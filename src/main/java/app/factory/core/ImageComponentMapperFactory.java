package app.factory.core;

public final class ImageComponentMapperFactory implements nv0.c_2 {
    public static final class InstanceHolder {
        public static final ImageComponentMapperFactory INSTANCE = new ImageComponentMapperFactory();
    }

    /**
     * Returns a new ImageComponentMapper on each call; only the factory is shared.
     */
    @Override
    public final Object get() {
        return new ImageComponentMapper();
    }
}
