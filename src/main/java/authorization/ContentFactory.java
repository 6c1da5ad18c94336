package authorization;

import javax.inject.Provider;

import app.callables2.ConfigurationRepository;

/**
 * Each get() builds a new ClientCredentialsTokenUseCase and reads the three providers in field
 * order. The casts throw ClassCastException if a provider yields another type.
 */
public final class ContentFactory implements nv0.c_2 {
   public final Provider<ConfigurationRepository.ConfigurationCache> cacheRepositoryProvider;
   public final Provider<AuthorizationRepository> panicConfigProvider;
   public final Provider<UniqueIdProvider> repositoryProvider;

   public ContentFactory(nv0.g_2 cacheRepositoryProvider, nv0.g_2 panicConfigProvider, nv0.g_2 repositoryProvider) {
      this.cacheRepositoryProvider = cacheRepositoryProvider;
      this.panicConfigProvider = panicConfigProvider;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public final Object get() {
      return new ClientCredentialsTokenUseCase((ConfigurationRepository.ConfigurationCache)this.cacheRepositoryProvider.get(), (AuthorizationRepository)this.panicConfigProvider.get(), (UniqueIdProvider)this.repositoryProvider.get());
   }
}
