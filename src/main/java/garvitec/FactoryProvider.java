/*
 * Dagger factory that builds a new PaymentCardRequestMapper on every get call; the nested Holder
 * keeps one shared factory.
 */
package garvitec;

import dagger.internal.Factory;

public final class FactoryProvider implements Factory {

  // Shared instance of this factory.
  public static final class Holder {
    public static final FactoryProvider INSTANCE = new FactoryProvider();
  }

  public FactoryProvider() {
  }

  @Override
  public final Object get() {
    return new PaymentCardRequestMapper();
  }
}
