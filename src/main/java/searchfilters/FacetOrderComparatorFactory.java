/*
 * Dagger factory whose shared instance lives in InstanceHolder; each get() builds a new
 * FacetOrderComparator.
 */
package searchfilters;

import app.sortfilter.FacetOrderComparator;
import dagger.internal.Factory;

public final class FacetOrderComparatorFactory implements Factory {
  public static final class InstanceHolder {
    public static final FacetOrderComparatorFactory instance = new FacetOrderComparatorFactory();
  }

  @Override
  public final Object get() {
    return new FacetOrderComparator();
  }
}
