/*
 * Tracking payload for products removed from the cart, under the product area with a fixed event
 * name.
 */
package analytics.product

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

/**
 * Unlike the add-to-basket event, every field here is required, including crossSellRelated.
 */
data class RemoveProductsFromCart(
    val screen: String,
    val products: List<TrackedProduct>,
    val crossSellRelated: Boolean
) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "product"
    }

    override val trackedEvent: String get() {
        return "remove_product_from_cart"
    }
}
