/*
 * Declares one call that returns an AsyncAction of TrackingKeyProvider for observing offers.
 */
package app.offers.source

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

interface OfferSource {
    fun observeOffers() : AsyncAction<TrackingKeyProvider>
}
