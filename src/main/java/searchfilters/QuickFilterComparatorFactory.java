package searchfilters;

import nv0.c_2;

public final class QuickFilterComparatorFactory implements c_2 {
  public static final class InstanceHolder {
    public static final QuickFilterComparatorFactory instance = new QuickFilterComparatorFactory();
  }

  @Override
  public final Object get() {
    // Each get() builds a fresh comparator; only the factory is shared.
    return new QuickFilterComparator();
  }
}
