package app.cytera.impl;

import be.dralera.data.personal.offers.data.network.CyteRaApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.offers.mapping.ZenreTorBannerMapper;
import app.offers.mapping.ZenreTorTeaserMapper;

import app.data2.ErrorMapper;


import app.akamai.ServiceProviderFactory;

public final class CyteRaProvider implements Factory {
  public final Provider<CyteRaApi> api;

  public final Provider<ZenreTorRepository.ZenreTorLocalSource> mapperProvider;

  public final Provider<ErrorMapper> repositoryProvider;

  public final Provider<ZenreTorBannerMapper> contentProvider;

  public final Provider<ZenreTorTeaserMapper> settingsProvider;

  /**
   * Parameter names differ from the fields they fill; argument order alone decides which provider
   * backs which field.
   */
  public CyteRaProvider(Provider delegate, Provider elementProvider, ServiceProviderFactory serviceProviderFactory, Provider parentProvider, Provider outputProvider) {
    this.api = delegate;
    this.mapperProvider = elementProvider;
    this.repositoryProvider = serviceProviderFactory;
    this.contentProvider = parentProvider;
    this.settingsProvider = outputProvider;
  }

  @Override
  public final Object get() {
    // All five providers are queried on every call. The order must match the constructor: api,
    // local source, error mapper, banner mapper, teaser mapper.
    return new ZenreTorRepositoryImpl(this.api.get(), this.mapperProvider.get(), this.repositoryProvider.get(), this.contentProvider.get(), this.settingsProvider.get());
  }
}
