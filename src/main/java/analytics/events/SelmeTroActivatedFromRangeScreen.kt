package analytics.events

import be.dralera.core.data.analytics.TrackedProduct
import analytics.core.TrackingKeyProvider

data class SelmeTroActivatedFromRangeScreen(val selmeTroId: String, val products: List<TrackedProduct>, val name: String) :
        TrackingKeyProvider {
    override fun getTrackedArea(): String = "e_deals"

    /**
     * Counted separately from activate_offer because range-screen activations use their own event
     * name.
     */
    override fun getTrackedEvent(): String = "activate_offer_from_range_screen"
}
