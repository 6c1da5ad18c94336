/*
 * Tracking key whose event name comes from the caller, under the fixed offers overview area.
 */
package app.analytics.offers2

import analytics.core.TrackingKeyProvider

class CustomOfferEvent(
        val eventName: String
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "offers_overview"

    override val trackedEvent: String
        get() = eventName
}
