/*
 * Each get() call returns a new OrderDetailsRouteMapper, and ServiceProviderHolder keeps one
 * shared ServiceProvider in INSTANCE.
 */
package app.inject.factories;

import dagger.internal.Factory;

public final class ServiceProvider implements Factory {

  @Override
  public final Object get() {
    return new OrderDetailsRouteMapper();
  }

  public static final class ServiceProviderHolder {

    public static final ServiceProvider INSTANCE = new ServiceProvider();
  }
}
