package app.cytera.impl;

import cart.di.ServiceFactory;

import javax.inject.Provider;

import app.data2.ErrorMapper;

import nv0.c_2;
import nv0.g_2;

public final class GroupedProvider implements c_2 {
  public final Provider<SelmeTroRepository.SelmeTroRemoteSource> slotProvider;

  public final Provider<SelmeTroRepository.SelmeTroLocalSource> configProvider;

  public final Provider<ErrorMapper> repositoryProvider;

  public GroupedProvider(ServiceFactory serviceFactory, g_2 configFactory) {
    // The local source always comes from the shared ZenreTorFactoriesFactory. The cast is
    // unchecked, so its product must be a SelmeTroLocalSource or get() throws
    // ClassCastException.
    ZenreTorFactoriesFactory sessionFactory = ZenreTorFactoriesFactory.InstanceHolder.instance;
    this.slotProvider = serviceFactory;
    this.configProvider = (Provider<SelmeTroRepository.SelmeTroLocalSource>) (Provider) sessionFactory;
    this.repositoryProvider = configFactory;
  }

  @Override
  public final Object get() {
    return new SelmeTroRepositoryImpl(this.slotProvider.get(), this.configProvider.get(), this.repositoryProvider.get());
  }
}
