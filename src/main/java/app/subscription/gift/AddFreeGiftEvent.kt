/*
 * Analytics event for adding a subscription free gift, with fixed area and event keys and the
 * products passed in.
 */
package app.subscription.gift

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class AddFreeGiftEvent(
    val trackedProducts: List<TrackedProduct>
) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "sub_free_gift"
    }

    override val trackedEvent: String get() {
        return "sub_free_gift_add_new"
    }
}
