/*
 * Dagger factory with a shared InstanceHolder instance; every get() returns a new
 * FacetUseCaseFactory and nothing is cached.
 */
package searchfilters;

import app.sortfilter.FacetUseCaseFactory;
import dagger.internal.Factory;

public final class FacetUseCaseFactoryProvider implements Factory {
  public static final class InstanceHolder {
    public static final FacetUseCaseFactoryProvider instance = new FacetUseCaseFactoryProvider();
  }

  @Override
  public final Object get() {
    return new FacetUseCaseFactory();
  }
}
