/*
 * Builds a ConfigurationRepositoryImpl from a remote source and a cache, each taken from its own
 * Provider.
 */
package app.callables2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DualProviderFactory implements Factory {
    public final Provider<ConfigurationRepository.ConfigurationRemote> firstProvider;
    public final Provider<ConfigurationRepository.ConfigurationCache> secondProvider;

    /**
     * The Providers arrive raw and are assigned to typed fields unchecked, so a provider of the
     * wrong type only fails when get() casts its value.
     */
    public DualProviderFactory(final Provider firstProvider, final Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        ConfigurationRepository.ConfigurationRemote configurationRemote = this.firstProvider.get();
        ConfigurationRepository.ConfigurationCache configurationCache = this.secondProvider.get();
        // A new repository is created on every call; this factory keeps no instance.
        return new ConfigurationRepositoryImpl(
                configurationRemote,
                configurationCache
        );
    }
}
