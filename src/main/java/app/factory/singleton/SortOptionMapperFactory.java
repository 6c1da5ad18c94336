/*
 * A Dagger factory whose get builds a new SortOptionMapper on every call, while InstanceHolder
 * keeps one shared factory.
 */
package app.factory.singleton;

import dagger.internal.Factory;

public final class SortOptionMapperFactory implements Factory {
    public static final class InstanceHolder {
        public static final SortOptionMapperFactory INSTANCE = new SortOptionMapperFactory();
    }

    @Override
    public final Object get() {
        return new SortOptionMapper();
    }
}
