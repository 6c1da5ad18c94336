/*
 * Analytics event for the cart area's basket screen opening; the tracked products travel with the
 * event.
 */
package app.basket

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class BasketOpenedEvent(
    val products: ArrayList<TrackedProduct>
) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "cart"
    }

    override val trackedEvent: String get() {
        return "basket_screen_opened"
    }
}
