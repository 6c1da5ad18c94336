package home2;

import app.homepage.api.HomepageDataSourceV2;
import app.factory.core.SynoRioComponentMapper;
import be.dralera.data.synorio.repository.SynoRioRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SynoRioContentUseCase from three providers that are only stored here and resolved on
 * every get(), not at construction.
 */
public final class SynoRioFactory implements Factory<SynoRioContentUseCase> {
  public final Provider<SynoRioRepository> synoRioRepositoryProvider;

  public final Provider<HomepageDataSourceV2> homepageDataSourceV2Provider;

  public final Provider<SynoRioComponentMapper> synoRioComponentMapperProvider;

  public SynoRioFactory(dagger.internal.Provider synoRioRepositoryProvider,
          dagger.internal.Provider homepageDataSourceV2Provider,
          dagger.internal.Provider synoRioComponentMapperProvider) {
    this.synoRioRepositoryProvider = synoRioRepositoryProvider;
    this.homepageDataSourceV2Provider = homepageDataSourceV2Provider;
    this.synoRioComponentMapperProvider = synoRioComponentMapperProvider;
  }

  /**
   * Arguments follow the SynoRioContentUseCase constructor order; each provider decides whether
   * a shared or a new instance comes back.
   */
  @Override
  public final SynoRioContentUseCase get
          () {
    return new SynoRioContentUseCase(
            synoRioRepositoryProvider.get(),
            homepageDataSourceV2Provider.get(),
            synoRioComponentMapperProvider.get());
  }
}
