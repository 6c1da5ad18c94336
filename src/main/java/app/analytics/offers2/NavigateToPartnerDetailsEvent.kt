/*
 * Tracking key for opening a partner's details screen. It carries the partner name under fixed
 * area and event names.
 */
package app.analytics.offers2

import analytics.core.TrackingKeyProvider

class NavigateToPartnerDetailsEvent(
    val partnerName: String
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "offers_overview"

    override val trackedEvent: String
        get() = "navigate_to_partner_details_screen"
}
