/*
 * Dagger factory returning a fresh RefreshTokenUseCase from each get(), built from the
 * configuration cache, AuthorizationRepository and UniqueIdProvider providers.
 */
package authorization;

import javax.inject.Provider;

import app.callables2.ConfigurationRepository;
import dagger.internal.Factory;

public final class ListFactory implements Factory {
   public final Provider<ConfigurationRepository.ConfigurationCache> cacheRepositoryProvider;
   public final Provider<AuthorizationRepository> panicConfigProvider;
   public final Provider<UniqueIdProvider> repositoryProvider;

   /**
    * Raw Provider parameters are kept as given; casts happen when get() unwraps them.
    */
   public ListFactory(Provider cacheRepositoryProvider, Provider panicConfigProvider, Provider repositoryProvider) {
      this.cacheRepositoryProvider = cacheRepositoryProvider;
      this.panicConfigProvider = panicConfigProvider;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public final Object get() {
      // All three providers are queried on every call; this factory adds no caching of its own.
      return new RefreshTokenUseCase((ConfigurationRepository.ConfigurationCache)this.cacheRepositoryProvider.get(), (AuthorizationRepository)this.panicConfigProvider.get(), (UniqueIdProvider)this.repositoryProvider.get());
   }
}
