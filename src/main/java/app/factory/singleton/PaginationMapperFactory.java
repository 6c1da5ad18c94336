/*
 * A Dagger factory whose get builds a new PaginationMapper on every call, while InstanceHolder
 * keeps one shared factory.
 */
package app.factory.singleton;

import dagger.internal.Factory;

public final class PaginationMapperFactory implements Factory {
    public static final class InstanceHolder {
        public static final PaginationMapperFactory INSTANCE = new PaginationMapperFactory();
    }

    @Override
    public final Object get() {
        return new PaginationMapper();
    }
}
