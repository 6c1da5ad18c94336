/*
 * Dagger factory that builds a new DateFieldMapper on every get call; SingletonHolder keeps one
 * shared factory instance.
 */
package app.datetime;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    @Override
    public final Object get() {
        return new DateFieldMapper();
    }

    public static final class SingletonHolder {
        public static final ProviderFactory instance = new ProviderFactory();
    }
}
