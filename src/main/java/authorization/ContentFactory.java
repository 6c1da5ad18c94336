/*
 * Dagger factory that builds a new ClientCredentialsTokenUseCase on each get(), pulling the
 * configuration cache, the AuthorizationRepository and the UniqueIdProvider from their providers.
 */
package authorization;

import javax.inject.Provider;

import app.callables2.ConfigurationRepository;
import dagger.internal.Factory;

public final class ContentFactory implements Factory {
   public final Provider<ConfigurationRepository.ConfigurationCache> cacheRepositoryProvider;
   public final Provider<AuthorizationRepository> panicConfigProvider;
   public final Provider<UniqueIdProvider> repositoryProvider;

   /**
    * Providers are stored as passed, and their values are cast only in get().
    */
   public ContentFactory(Provider cacheRepositoryProvider, Provider panicConfigProvider, Provider repositoryProvider) {
      this.cacheRepositoryProvider = cacheRepositoryProvider;
      this.panicConfigProvider = panicConfigProvider;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public final Object get() {
      // All three providers are read again on each call, so sharing of the parts rests on them.
      return new ClientCredentialsTokenUseCase((ConfigurationRepository.ConfigurationCache)this.cacheRepositoryProvider.get(), (AuthorizationRepository)this.panicConfigProvider.get(), (UniqueIdProvider)this.repositoryProvider.get());
   }
}
