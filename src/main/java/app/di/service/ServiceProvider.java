/*
 * Factory that returns a new DefaultNotificationHandler on each get call, exposed through the
 * single InstanceHolder.INSTANCE field.
 */
package app.di.service;

import dagger.internal.Factory;

public final class ServiceProvider implements Factory {
    @Override
    public final Object get() {
        return new DefaultNotificationHandler();
    }

    public static final class InstanceHolder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }
}
