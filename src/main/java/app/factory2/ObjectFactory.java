/*
 * Dagger factory whose get() builds a new ProductStockMapper on every call, with InstanceHolder
 * keeping one shared factory instance.
 */
package app.factory2;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory {
    @Override
    public final Object get() {
        return new ProductStockMapper();
    }

    public static final class InstanceHolder {
        public static final ObjectFactory INSTANCE = new ObjectFactory();
    }
}
