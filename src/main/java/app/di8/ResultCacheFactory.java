/*
 * Supplies the AsyncAction of TrackingKeyProvider produced by OfferSource.observeOffers(); each
 * get() calls observeOffers again and passes the result through StringUtils.checkNotNull before
 * returning it.
 */
package app.di8;

import analytics.core.AsyncAction;
import analytics.core.TrackingKeyProvider;
import app.offers.source.OfferSource;
import utils.StringUtils;
import javax.inject.Provider;

public final class ResultCacheFactory implements Provider {
    public final OfferSource source;

    public ResultCacheFactory(OfferSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AsyncAction<TrackingKeyProvider> offers = source.observeOffers();
        StringUtils.checkNotNull(offers);
        return offers;
    }
}
