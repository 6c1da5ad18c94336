/*
 * Provider that assembles a ZenreTorRepositoryImpl from five injected providers and draws a fresh
 * value from each on every get(). By their types, mapperProvider yields the local source,
 * repositoryProvider the error mapper, contentProvider the banner mapper and settingsProvider the
 * teaser mapper.
 */
package app.cytera.impl;

import be.dralera.data.personal.offers.data.network.CyteRaApi;

import javax.inject.Provider;

import app.offers.mapping.ZenreTorBannerMapper;
import app.offers.mapping.ZenreTorTeaserMapper;

import app.data2.ErrorMapper;

import nv0.c_2;
import nv0.g_2;

import app.akamai.ServiceProviderFactory;

public final class CyteRaProvider implements c_2 {
  public final Provider<CyteRaApi> api;

  public final Provider<ZenreTorRepository.ZenreTorLocalSource> mapperProvider;

  public final Provider<ErrorMapper> repositoryProvider;

  public final Provider<ZenreTorBannerMapper> contentProvider;

  public final Provider<ZenreTorTeaserMapper> settingsProvider;

  public CyteRaProvider(g_2 delegate, g_2 elementProvider, ServiceProviderFactory serviceProviderFactory, g_2 parentProvider, g_2 outputProvider) {
    this.api = delegate;
    this.mapperProvider = elementProvider;
    this.repositoryProvider = serviceProviderFactory;
    this.contentProvider = parentProvider;
    this.settingsProvider = outputProvider;
  }

  @Override
  public final Object get() {
    // The arguments follow field order: API, local source, error mapper, banner mapper and teaser
    // mapper.
    return new ZenreTorRepositoryImpl(this.api.get(), this.mapperProvider.get(), this.repositoryProvider.get(), this.contentProvider.get(), this.settingsProvider.get());
  }
}
