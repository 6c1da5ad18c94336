package app.cart.ui

import app.checkout3.CartData

internal class NoOpConsumer : Function1<CartData, Unit> {
    /**
     * Accepts the CartData without acting on it.
     */
    override fun invoke(data: CartData) {
        // The value is ignored
    }
}
