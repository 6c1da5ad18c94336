/*
 * Creates a MapRefreshIntervalLoader on each get() call, built around the configuration cache that
 * the injected provider returns at that moment.
 */
package app.order;

import app.callables2.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrappedProviderFactory implements Factory {
    public final Provider<ConfigurationRepository.ConfigurationCache> provider;

    public WrappedProviderFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new MapRefreshIntervalLoader(this.provider.get());
    }
}
