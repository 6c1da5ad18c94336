/*
 * Hides the cart view model's loading state for any notification, including null.
 */
package app.cart.ui

import io.reactivex.Notification

class CartClearLambda(val viewModel: CartViewModel) : Function1<Notification<*>?, Unit> {
    override fun invoke(c: Notification<*>?): Unit = viewModel.hideLoading()
}
