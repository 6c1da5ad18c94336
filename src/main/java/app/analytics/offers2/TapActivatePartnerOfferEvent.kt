/*
 * Tracking key for tapping a partner offer's activate button. It carries the offer code and the
 * points as text.
 */
package app.analytics.offers2

import analytics.core.TrackingKeyProvider

class TapActivatePartnerOfferEvent(
    val code: String,
    val points: String
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "offers_overview"

    override val trackedEvent: String
        get() = "tap_activate_partner_offer_button"
}
