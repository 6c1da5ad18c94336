/*
 * Supplies ShopNameProvider objects. Each get() returns a newly constructed one with no arguments,
 * and one shared factory lives in InstanceHolder.
 */
package home2;

import dagger.internal.Factory;

public final class ShopNameProviderFactory implements Factory<ShopNameProvider> {
  @Override
  public final ShopNameProvider get
          () {
    return new ShopNameProvider();
  }

  // Shared instance of this stateless factory.
  public static final class InstanceHolder {
    public static final ShopNameProviderFactory INSTANCE = new ShopNameProviderFactory();
  }
}
