/*
 * Extracts the subscription free-gift order threshold from cart details, passing a null threshold
 * through unchanged.
 */
package app.cart.usecases

import cart.CartDetails

object QuantityMapper : (CartDetails) -> Double? {
    override fun invoke(cartDetails: CartDetails): Double? {
        return cartDetails.subscriptionFreeGiftOrderThreshold
    }
}
