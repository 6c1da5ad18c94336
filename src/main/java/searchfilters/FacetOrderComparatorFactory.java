package searchfilters;

import nv0.c_2;

public final class FacetOrderComparatorFactory implements c_2 {
  public static final class InstanceHolder {
    public static final FacetOrderComparatorFactory instance = new FacetOrderComparatorFactory();
  }

  @Override
  public final Object get() {
    // Each call builds a new comparator; nothing is cached here.
    return new FacetOrderComparator();
  }
}
