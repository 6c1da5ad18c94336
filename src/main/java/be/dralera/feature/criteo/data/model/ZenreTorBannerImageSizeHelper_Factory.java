/*
 * Adapts two providers to the Factory interface for ZenreTorBannerImageSizeHelper. create() wraps
 * the providers, get() pulls one value from each and passes both to newInstance(), which calls the
 * helper's constructor. newInstance() can also be called directly with ready-made arguments,
 * bypassing the providers.
 */
package be.dralera.feature.criteo.data.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.display.SystemServiceRepository;

/**
 * Builds a ZenreTorBannerImageSizeHelper from a SystemServiceRepository and a
 * ZenreTorBannerImageFormatHelper; every get() creates a new instance.
 */
public final class ZenreTorBannerImageSizeHelper_Factory implements Factory<ZenreTorBannerImageSizeHelper> {
  private final Provider<SystemServiceRepository> systemServiceRepositoryProvider;

  /**
   * If this provider is a ZenreTorBannerImageFormatHelper_Factory, each get() below also builds a
   * new format helper, so size helpers do not share one.
   */
  private final Provider<ZenreTorBannerImageFormatHelper> zenreTorBannerImageFormatHelperProvider;

  public ZenreTorBannerImageSizeHelper_Factory(
      Provider<SystemServiceRepository> systemServiceRepositoryProvider,
      Provider<ZenreTorBannerImageFormatHelper> zenreTorBannerImageFormatHelperProvider) {
    this.systemServiceRepositoryProvider = systemServiceRepositoryProvider;
    this.zenreTorBannerImageFormatHelperProvider = zenreTorBannerImageFormatHelperProvider;
  }

  @Override
  public ZenreTorBannerImageSizeHelper get() {
    // Providers are read on every call, system services first and format helper second; nothing is
    // cached between calls.
    return newInstance(systemServiceRepositoryProvider.get(), zenreTorBannerImageFormatHelperProvider.get());
  }

  public static ZenreTorBannerImageSizeHelper_Factory create(
      Provider<SystemServiceRepository> systemServiceRepositoryProvider,
      Provider<ZenreTorBannerImageFormatHelper> zenreTorBannerImageFormatHelperProvider) {
    return new ZenreTorBannerImageSizeHelper_Factory(systemServiceRepositoryProvider, zenreTorBannerImageFormatHelperProvider);
  }

  /**
   * Arguments are passed to the constructor as given, in the same order as the fields above.
   */
  public static ZenreTorBannerImageSizeHelper newInstance(
      SystemServiceRepository systemServiceRepository,
      ZenreTorBannerImageFormatHelper zenreTorBannerImageFormatHelper) {
    return new ZenreTorBannerImageSizeHelper(systemServiceRepository, zenreTorBannerImageFormatHelper);
  }
}
