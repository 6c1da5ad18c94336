/*
 * Creates a new LocalDirectionsClearLoader each time get() is called, handing it whatever tracking
 * source the injected provider returns on that call.
 */
package app.order;

import app.events2.DirectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderWrapperFactory implements Factory {
    public final Provider<DirectionsRepository.TrackingSource> provider;

    public ProviderWrapperFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new LocalDirectionsClearLoader(this.provider.get());
    }
}
