package events

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

/**
 * Products added to the cart together (a reorder); isCartEmpty tells whether the cart was empty
 * before they were added. The area is the screen that added them.
 */
class AddToCartEvent(
    val screen: String,
    val products: List<TrackedProduct>,
    val isCartEmpty: Boolean,
) : TrackingKeyProvider {
    override val trackedArea: String get() = screen
    override val trackedEvent: String get() = "add_to_cart"
}
