package app.factory.core;

public final class ProductCarouselMapperFactory implements nv0.c_2 {
    public static final class InstanceHolder {
        public static final ProductCarouselMapperFactory INSTANCE = new ProductCarouselMapperFactory();
    }

    /**
     * Returns a new ProductCarouselMapper on each call; only the factory is shared.
     */
    @Override
    public final Object get() {
        return new ProductCarouselMapper();
    }
}
