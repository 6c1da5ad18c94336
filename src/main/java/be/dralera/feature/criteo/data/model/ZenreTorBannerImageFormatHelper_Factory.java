/*
 * Adapts a Resources provider to the Factory interface: create() wraps the provider, get() reads
 * from it and hands the result to newInstance(), the one place the helper's constructor is called
 * here.
 */
package be.dralera.feature.criteo.data.model;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new ZenreTorBannerImageFormatHelper on every get(); Resources is taken from the
 * provider at that moment.
 */
public final class ZenreTorBannerImageFormatHelper_Factory implements Factory<ZenreTorBannerImageFormatHelper> {
  /**
   * Kept as a provider rather than resolved in the constructor, so no Resources lookup happens
   * until get() runs.
   */
  private final Provider<Resources> resourcesProvider;

  public ZenreTorBannerImageFormatHelper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ZenreTorBannerImageFormatHelper get() {
    return newInstance(resourcesProvider.get());
  }

  public static ZenreTorBannerImageFormatHelper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new ZenreTorBannerImageFormatHelper_Factory(resourcesProvider);
  }

  public static ZenreTorBannerImageFormatHelper newInstance(Resources resources) {
    return new ZenreTorBannerImageFormatHelper(resources);
  }
}
