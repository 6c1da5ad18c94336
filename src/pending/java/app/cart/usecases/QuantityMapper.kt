package app.cart.usecases

import cart.CartDetails

object QuantityMapper : (CartDetails) -> Int? {
    /**
     * Passes the threshold through unchanged, including null.
     */
    override fun invoke(cartDetails: CartDetails): Int? {
        return cartDetails.subscriptionFreeGiftOrderThreshold
    }
}
