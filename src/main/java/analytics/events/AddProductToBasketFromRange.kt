/*
 * Tracking event for adding a product to the basket from the range screen, reported under fixed
 * area and event keys.
 */
package analytics.events

import be.dralera.core.data.analytics.TrackedProduct
import analytics.core.TrackingKeyProvider

class AddProductToBasketFromRange(val product: TrackedProduct, val basketEmpty: Boolean) : TrackingKeyProvider {
    override val trackedArea: String get() = "e_deals"

    override val trackedEvent: String get() = "add_product_to_basket_from_range"
}
