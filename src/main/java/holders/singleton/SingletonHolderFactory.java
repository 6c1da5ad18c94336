/*
 * Returns a new PlaceAddressMapper per get() call, while the nested holder keeps a single shared
 * instance of this argument-free factory.
 */
package holders.singleton;

import dagger.internal.Factory;

public final class SingletonHolderFactory implements Factory {
    @Override
    public final Object get() {
        return new PlaceAddressMapper();
    }

    public static final class SingletonHolder {
        public static final SingletonHolderFactory instance = new SingletonHolderFactory();
    }
}
