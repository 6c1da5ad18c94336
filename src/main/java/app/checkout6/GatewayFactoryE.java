/*
 * Returns a new PartialCartPriceMapper on each get() call and takes no inputs; InstanceHolder
 * holds one shared factory, created when that class loads.
 */
package app.checkout6;

import dagger.internal.Factory;

public final class GatewayFactoryE implements Factory<PartialCartPriceMapper> {
    @Override
    public PartialCartPriceMapper get() {
        return new PartialCartPriceMapper();
    }

    public static final class InstanceHolder {
        public static final GatewayFactoryE instance;

        static {
            instance = new GatewayFactoryE();
        }
    }

}
