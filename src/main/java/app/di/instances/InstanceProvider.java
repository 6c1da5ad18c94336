/*
 * Supplies stateless factory instances to the dependency graph; Holder keeps one shared
 * InstanceProvider so callers need not allocate their own.
 */
package app.di.instances;

import dagger.internal.Factory;

/**
 * Creates a new PromoCodeMapper on every request.
 */
public final class InstanceProvider implements Factory {

    @Override
    public final Object get() {
        return new PromoCodeMapper();
    }

    public static final class Holder {
        public static final InstanceProvider INSTANCE = new InstanceProvider();

    }
}
