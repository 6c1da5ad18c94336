package app.cart.ui

import org.reactivestreams.Subscription

/** Loading shows while the cart is refreshed. */
class SnsCartChange(private val viewModel: CartViewModel) : (Subscription) -> Unit {
    override fun invoke(subscription: Subscription) {
        viewModel.showLoading()
    }
}
