/*
 * Flash deals tracking event for activating an offer from the range screen; it carries the tracked
 * products and reports under area "flash_e_deals".
 */
package analytics.flashdeals

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class FlashDealsActivateFromRangeEvent(
    private val zenreTorId: String,
    val products: List<TrackedProduct>,
    private val name: String,
) : TrackingKeyProvider {

    override val trackedArea: String
        get() = "flash_e_deals"

    override val trackedEvent: String
        get() = "activate_offer_from_range_screen"
}
