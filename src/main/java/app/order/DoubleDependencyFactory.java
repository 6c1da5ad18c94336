/*
 * Builds a DirectionsRouteLoader on each get() call from the repository and tracking source
 * supplied by the caller's providers, plus a route mapper from a fixed shared provider.
 */
package app.order;

import app.events2.DirectionsRepository;

import app.inject.factories.FactoryProvider;
import app.inject.factories.RouteMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoubleDependencyFactory implements Factory {
    public final Provider<DirectionsRepository> configProvider;
    public final Provider<DirectionsRepository.TrackingSource> sessionProvider;
    public final Provider<RouteMapper> cacheProvider;

    public DoubleDependencyFactory(Provider configProvider, Provider sessionProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        // The route-mapper provider is not a constructor argument; it is always the shared holder
        // instance, so callers pass only two providers.
        this.cacheProvider = FactoryProvider.FactoryHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new DirectionsRouteLoader(this.configProvider.get(), this.sessionProvider.get(), this.cacheProvider.get());
    }
}
