/*
 * Tracking key for activating a burn offer. It carries an optional product and the points as text,
 * under fixed area and event names.
 */
package app.analytics.offers2

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class ActivateBurnOfferEvent(
        val product: TrackedProduct?,
        val points: String
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "offers_overview"

    override val trackedEvent: String
        get() = "activate_burn_offer"
}
