/*
 * Builds a new GetCommunicationLanguagesUseCase on each get call. It does this by resolving a
 * ConfigurationCache provider and a LanguageNameMapper provider, both given to the constructor.
 */
package app.language;

import javax.inject.Provider;

import app.callables2.ConfigurationRepository.ConfigurationCache;
import app.data2.LanguageNameMapper;
import app.provider.LanguageNameMapperFactory;
import nv0.c_2;
import nv0.g_2;

public final class CombinedProviderFactory implements c_2 {

    public final Provider<ConfigurationCache> holderProvider;

    public final Provider<LanguageNameMapper> repositoryProvider;

    /**
     * The arguments are stored as the two typed providers, so each one must actually supply the
     * type of its field.
     */
    public CombinedProviderFactory(g_2 holderProvider,
            LanguageNameMapperFactory repositoryProvider) {
        this.holderProvider = holderProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Both providers are resolved on every call, holder first, so each use case gets whatever
        // those providers return at that moment.
        return new GetCommunicationLanguagesUseCase(
                holderProvider.get(),
                repositoryProvider.get());
    }
}
