/*
 * Each get() call returns a new RouteMapper, and FactoryHolder keeps one shared FactoryProvider in
 * INSTANCE.
 */
package app.inject.factories;

import dagger.internal.Factory;

public final class FactoryProvider implements Factory {

  @Override
  public final Object get() {
    return new RouteMapper();
  }

  public static final class FactoryHolder {

    public static final FactoryProvider INSTANCE = new FactoryProvider();
  }
}
