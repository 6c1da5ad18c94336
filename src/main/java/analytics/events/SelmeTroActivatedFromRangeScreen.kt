/*
 * Tracking event for activating an offer from the range screen, carrying its id, name and products
 * under fixed area and event keys.
 */
package analytics.events

import be.dralera.core.data.analytics.TrackedProduct
import analytics.core.TrackingKeyProvider

data class SelmeTroActivatedFromRangeScreen(val selmeTroId: String, val products: List<TrackedProduct>, val name: String) :
        TrackingKeyProvider {
    override val trackedArea: String get() = "e_deals"

    override val trackedEvent: String get() = "activate_offer_from_range_screen"
}
