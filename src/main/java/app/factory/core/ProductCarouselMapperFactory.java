/*
 * A Dagger factory whose get builds a new ProductCarouselMapper on every call, while
 * InstanceHolder keeps one shared factory.
 */
package app.factory.core;

import dagger.internal.Factory;

public final class ProductCarouselMapperFactory implements Factory {
    public static final class InstanceHolder {
        public static final ProductCarouselMapperFactory INSTANCE = new ProductCarouselMapperFactory();
    }

    @Override
    public final Object get() {
        return new ProductCarouselMapper();
    }
}
