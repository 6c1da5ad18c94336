/*
 * Returns a newly built ProductItemCopier from every get() call, with a single factory instance in
 * InstanceHolder.INSTANCE.
 */
package app.velsario.mapper;

import dagger.internal.Factory;

public final class ClientFactory implements Factory {

    @Override
    public Object get() {
        return new ProductItemCopier();
    }

    public static final class InstanceHolder {
        public static final ClientFactory INSTANCE = new ClientFactory();
    }

}
