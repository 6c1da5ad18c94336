package app.language;

import javax.inject.Provider;

import app.callables2.ConfigurationRepository.ConfigurationCache;
import app.data2.LanguageNameMapper;
import app.provider.LanguageNameMapperFactory;
import dagger.internal.Factory;

public final class CombinedProviderFactory implements Factory {

    public final Provider<ConfigurationCache> holderProvider;

    public final Provider<LanguageNameMapper> repositoryProvider;

    public CombinedProviderFactory(Provider holderProvider,
            LanguageNameMapperFactory repositoryProvider) {
        this.holderProvider = holderProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new GetCommunicationLanguagesUseCase(
                holderProvider.get(),
                repositoryProvider.get());
    }
}
