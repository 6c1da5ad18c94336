/*
 * Adapts an OfferSource into a javax.inject Provider. Each get call asks the source for its offers
 * stream, an AsyncAction of TrackingKeyProvider, and returns it after a checkNotNull pass, without
 * keeping it.
 */
package app.core.repositories;

import analytics.core.AsyncAction;
import analytics.core.TrackingKeyProvider;
import app.offers.source.OfferSource;
import utils.StringUtils;
import javax.inject.Provider;

public final class CacheProvider implements Provider {
    public final OfferSource cacheSource;

    public CacheProvider(OfferSource offerSource) {
        this.cacheSource = offerSource;
    }

    @Override // inject.DelegateProvider
    public Object get() {
        AsyncAction<TrackingKeyProvider> offers = this.cacheSource.observeOffers();
        StringUtils.checkNotNull(offers);
        return offers;
    }
}
