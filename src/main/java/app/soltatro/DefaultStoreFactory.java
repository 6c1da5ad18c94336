/*
 * Stateless factory that returns a new ExpiredPromotionMapper on every get(), keeping one shared
 * factory in InstanceHolder.
 */
package app.soltatro;

import dagger.internal.Factory;

public final class DefaultStoreFactory implements Factory {

    public static final class InstanceHolder {
        public static final DefaultStoreFactory instance = new DefaultStoreFactory();
    }

    @Override
    public final Object get() {
        return new ExpiredPromotionMapper();
    }
}
