package app.cytera.impl;

import cart.di.ServiceFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.data2.ErrorMapper;


public final class GroupedProvider implements Factory {
  public final Provider<SelmeTroRepository.SelmeTroRemoteSource> slotProvider;

  public final Provider<SelmeTroRepository.SelmeTroLocalSource> configProvider;

  public final Provider<ErrorMapper> repositoryProvider;

  public GroupedProvider(ServiceFactory serviceFactory, Provider configFactory) {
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
