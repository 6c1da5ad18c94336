/*
 * Factory that builds a new PromotionIconMapper on every get, exposed through the shared
 * InstanceHolder.INSTANCE.
 */
package app.di.factory7;

import dagger.internal.Factory;

public final class FactoryProvider implements Factory {
    @Override
    public final Object get() {
        return new PromotionIconMapper();
    }

    public static final class InstanceHolder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }
}
