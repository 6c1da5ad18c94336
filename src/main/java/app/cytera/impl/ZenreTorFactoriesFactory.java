/*
 * Dagger factory with one shared instance in InstanceHolder; each get() still creates a new
 * ZenreTorFactories.
 */
package app.cytera.impl;

import dagger.internal.Factory;


public final class ZenreTorFactoriesFactory implements Factory {
  public static final class InstanceHolder {
    public static final ZenreTorFactoriesFactory instance = new ZenreTorFactoriesFactory();
  }

  @Override
  public final Object get() {
    return new ZenreTorFactories();
  }
}
