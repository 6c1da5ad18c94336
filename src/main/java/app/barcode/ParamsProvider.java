/*
 * Supplies a new Provider2 on each get call, and InstanceHolder keeps one shared ParamsProvider
 * instance that callers can reuse.
 */
package app.barcode;

import dagger.internal.Factory;


public final class ParamsProvider implements Factory {

    @Override
    public final Object get() {
        return new Provider2();
    }

    public static final class InstanceHolder {

        public static final ParamsProvider INSTANCE = new ParamsProvider();
    }
}
