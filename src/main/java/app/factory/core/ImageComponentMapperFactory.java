/*
 * A Dagger factory whose get builds a new ImageComponentMapper on every call, while InstanceHolder
 * keeps one shared factory.
 */
package app.factory.core;

import dagger.internal.Factory;

public final class ImageComponentMapperFactory implements Factory {
    public static final class InstanceHolder {
        public static final ImageComponentMapperFactory INSTANCE = new ImageComponentMapperFactory();
    }

    @Override
    public final Object get() {
        return new ImageComponentMapper();
    }
}
