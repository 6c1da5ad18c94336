/*
 * Tracking event for adding a product to the basket, carrying the product and an empty-basket flag
 * under fixed keys.
 */
package analytics.events

import be.dralera.core.data.analytics.TrackedProduct
import analytics.core.TrackingKeyProvider

class AddProductToBasket(val product: TrackedProduct, val basketEmpty: Boolean) :
    TrackingKeyProvider {
    override val trackedArea: String get() = "e_deals"

    override val trackedEvent: String get() = "add_product_to_basket"
}
