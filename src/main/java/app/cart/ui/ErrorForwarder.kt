/*
 * Routes a Throwable to CartViewModel.handleError; the ProductCartView receiver must be a
 * CartViewModel.
 */
package app.cart.ui

import cart2.ProductCartView

class ErrorForwarder(
    private val receiver: ProductCartView
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        (receiver as CartViewModel).handleError(error)
    }
}
