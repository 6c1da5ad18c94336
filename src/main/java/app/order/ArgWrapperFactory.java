/*
 * Builds a new LocalDirectionsLocationLoader on each get() call, passing it the tracking source
 * the injected provider returns at that moment.
 */
package app.order;

import app.events2.DirectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArgWrapperFactory implements Factory {
    public final Provider<DirectionsRepository.TrackingSource> provider;

    public ArgWrapperFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new LocalDirectionsLocationLoader(this.provider.get());
    }
}
