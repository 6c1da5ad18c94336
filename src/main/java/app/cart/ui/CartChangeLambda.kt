/*
 * Shows the cart view model's loading state on each invocation; the subscription argument is
 * ignored.
 */
package app.cart.ui

import reactive.streams.Subscription

class CartChangeLambda(val viewModel: CartViewModel) : Function1<Subscription?, Unit> {
    override fun invoke(p1: Subscription?) {
        viewModel.showLoading()
    }
}
