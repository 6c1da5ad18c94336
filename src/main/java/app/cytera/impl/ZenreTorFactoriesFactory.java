package app.cytera.impl;

import nv0.c_2;

public final class ZenreTorFactoriesFactory implements c_2 {
  public static final class InstanceHolder {
    public static final ZenreTorFactoriesFactory instance = new ZenreTorFactoriesFactory();
  }

  @Override
  public final Object get() {
    // Each call returns a new instance; only the factory itself is shared.
    return new ZenreTorFactories();
  }
}
