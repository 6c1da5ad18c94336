package products

import analytics.core.TrackingKeyProvider

/**
 * A product was added to the cart from the home page.
 */
data class ProductAddToCartEvent(
    val productCode: String,
    val category: String,
    val quantityAdded: Int,
    val cartId: String,
    val isLoggedIn: Boolean
) : TrackingKeyProvider {
    override val trackedArea: String get() = "home"
    override val trackedEvent: String get() = "add to cart"
}
