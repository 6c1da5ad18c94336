/*
 * Builds a CarPathUseCase on each get() call from three injected providers: a tracking source, a
 * nearest-point finder and a car route update source. Each provider is queried once per call, in
 * field order, and its result goes to the matching constructor position.
 */
package app.order;

import app.events2.DirectionsRepository;

import dagger.internal.Factory;

import app.maps.route.NearestPointFinder;

import app.di.cache.CarRouteUpdateSource;

import javax.inject.Provider;

public final class TripleDependencyFactory implements Factory {
    public final Provider<DirectionsRepository.TrackingSource> firstProvider;
    public final Provider<NearestPointFinder> secondProvider;
    public final Provider<CarRouteUpdateSource> thirdProvider;

    public TripleDependencyFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        return new CarPathUseCase(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
