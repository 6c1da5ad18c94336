/*
 * Returns a new CriteoBannerMapper from every get() call, with one shared factory instance kept in
 * InstanceHolder.
 */
package app.criteo;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory {
    @Override
    public final Object get() {
        return new CriteoBannerMapper();
    }

    public static final class InstanceHolder {
        public static final InstanceFactory INSTANCE = new InstanceFactory();
    }
}
