/*
 * Flash deals tracking event for activating an offer; it carries the tracked products, and its
 * area and event name are fixed strings.
 */
package analytics.flashdeals

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class FlashDealsActivateOfferEvent(
    private val zenreTorId: String,
    val products: List<TrackedProduct>,
    private val name: String,
) : TrackingKeyProvider {

    override val trackedArea: String
        get() = "flash_e_deals"

    override val trackedEvent: String
        get() = "activate_offer"
}
