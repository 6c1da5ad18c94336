/*
 * Tracking key for deactivating burn offers from a range. The product list defaults to empty, and
 * the area and event names are fixed.
 */
package app.analytics.offers2

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class DeactivateBurnOffersFromRangeEvent(
        val products: List<TrackedProduct> = emptyList()
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "offers_overview"

    override val trackedEvent: String
        get() = "deactivate_burn_offer_from_range"
}
