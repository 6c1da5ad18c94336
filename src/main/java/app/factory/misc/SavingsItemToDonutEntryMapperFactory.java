/*
 * A Dagger factory whose get returns a fresh SavingsItemToDonutEntryMapper on every call; the only
 * shared object is the factory in InstanceHolder.
 */
package app.factory.misc;

import dagger.internal.Factory;

public final class SavingsItemToDonutEntryMapperFactory implements Factory {
    public static final class InstanceHolder {
        public static final SavingsItemToDonutEntryMapperFactory INSTANCE = new SavingsItemToDonutEntryMapperFactory();
    }

    @Override
    public final Object get() {
        return new SavingsItemToDonutEntryMapper();
    }
}
