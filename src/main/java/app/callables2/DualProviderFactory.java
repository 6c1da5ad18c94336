package app.callables2;

import javax.inject.Provider;

public final class DualProviderFactory implements nv0.c_2 {
    public final Provider<ConfigurationRepository.ConfigurationRemote> firstProvider;
    public final Provider<ConfigurationRepository.ConfigurationCache> secondProvider;

    public DualProviderFactory(final nv0.g_2 firstProvider, final nv0.g_2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read on every get(), remote before cache. Each call returns a new
        // ConfigurationRepositoryImpl.
        ConfigurationRepository.ConfigurationRemote configurationRemote = this.firstProvider.get();
        ConfigurationRepository.ConfigurationCache configurationCache = this.secondProvider.get();
        return new ConfigurationRepositoryImpl(
                configurationRemote,
                configurationCache
        );
    }
}
