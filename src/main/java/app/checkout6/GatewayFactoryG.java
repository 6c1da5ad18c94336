/*
 * Returns a new SavedCardMapper on each get() call with no inputs, and InstanceHolder keeps a
 * single factory instance for reuse.
 */
package app.checkout6;

import dagger.internal.Factory;

public final class GatewayFactoryG implements Factory<SavedCardMapper> {
    @Override
    public SavedCardMapper get() {
        return new SavedCardMapper();
    }

    public static final class InstanceHolder {
        public static final GatewayFactoryG instance;

        static {
            instance = new GatewayFactoryG();
        }
    }

}
