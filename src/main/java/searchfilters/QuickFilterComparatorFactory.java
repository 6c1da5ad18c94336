/*
 * Dagger factory whose shared instance lives in InstanceHolder; each get() builds a new
 * QuickFilterComparator.
 */
package searchfilters;

import app.sortfilter.QuickFilterComparator;
import dagger.internal.Factory;

public final class QuickFilterComparatorFactory implements Factory {
  public static final class InstanceHolder {
    public static final QuickFilterComparatorFactory instance = new QuickFilterComparatorFactory();
  }

  @Override
  public final Object get() {
    return new QuickFilterComparator();
  }
}
