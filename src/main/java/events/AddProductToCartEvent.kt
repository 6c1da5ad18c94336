package events

import analytics.core.TrackingKeyProvider
import app.cart.gift.CartProduct2
import be.dralera.core.model.reference.Currency

/**
 * One product added to the cart from the order details screen; quantity is only the increase
 * over what the cart already held.
 */
class AddProductToCartEvent(
    val product: CartProduct2,
    val quantity: Int,
    val currency: Currency,
) : TrackingKeyProvider {
    override val trackedArea: String get() = "order_details"
    override val trackedEvent: String get() = "add_product_to_cart"
}
