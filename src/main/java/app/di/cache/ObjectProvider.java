/*
 * Factory that builds a new CarRouteUpdater on every get, reached through one shared
 * InstanceHolder.INSTANCE.
 */
package app.di.cache;

import dagger.internal.Factory;

public final class ObjectProvider implements Factory {
    @Override
    public final Object get() {
        return new CarRouteUpdater();
    }

    public static final class InstanceHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
