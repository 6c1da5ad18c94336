package searchfilters;

import nv0.c_2;

public final class FacetUseCaseFactoryProvider implements c_2 {
  public static final class InstanceHolder {
    public static final FacetUseCaseFactoryProvider instance = new FacetUseCaseFactoryProvider();
  }

  @Override
  public final Object get() {
    // Every call returns a new FacetUseCaseFactory rather than reusing one.
    return new FacetUseCaseFactory();
  }
}
