/*
 * Analytics event for removing a subscription free gift; it shares its area key with the add event
 * but not its event key.
 */
package app.subscription.gift

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class RemoveFreeGiftEvent(
    val trackedProducts: List<TrackedProduct>
) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "sub_free_gift"
    }

    override val trackedEvent: String get() {
        return "sub_free_gift_remove_old"
    }
}
