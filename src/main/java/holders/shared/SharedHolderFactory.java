/*
 * Hands out a new LoopPageIndexer on every get(); the nested holder exposes one reusable instance
 * of this field-free factory.
 */
package holders.shared;

import dagger.internal.Factory;

public final class SharedHolderFactory implements Factory {

    @Override
    public final Object get() {
        return new LoopPageIndexer();
    }

    public static final class SharedHolder {
        public static final SharedHolderFactory instance = new SharedHolderFactory();
    }
}
