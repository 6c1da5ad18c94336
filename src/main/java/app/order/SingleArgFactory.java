/*
 * Produces a new DirectionsLocationLoader per get() call, built from the tracking source that the
 * injected provider yields at that time.
 */
package app.order;

import app.events2.DirectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleArgFactory implements Factory {
    public final Provider<DirectionsRepository.TrackingSource> provider;

    public SingleArgFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new DirectionsLocationLoader(this.provider.get());
    }
}
