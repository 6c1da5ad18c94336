/*
 * Stateless factory that returns a fresh GuestDataRepositoryImpl from each get(); InstanceHolder
 * keeps one shared factory.
 */
package app.account;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {

    public static final class InstanceHolder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    @Override
    public final Object get() {
        return new GuestDataRepositoryImpl();
    }
}
