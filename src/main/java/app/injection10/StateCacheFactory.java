/*
 * Hands out a new StateCache on every get call; the factory itself is a lazily created holder
 * singleton.
 */
package app.injection10;

import dagger.internal.Factory;

public final class StateCacheFactory implements Factory {
    public static final class Holder {
        public static final StateCacheFactory instance = new StateCacheFactory();
    }

    @Override
    public final Object get() {
        return new StateCache();
    }
}
