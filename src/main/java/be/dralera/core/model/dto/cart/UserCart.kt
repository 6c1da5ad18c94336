/*
 * Carries cart and customer ids plus an optional order id; both flags default to false.
 */
package be.dralera.core.model.dto.cart

data class UserCart(
    val cartId: String,
    val customerId: String,
    val isCartAmended: Boolean = false,
    val orderId: String? = null,
    val isGuest: Boolean = false,
)
