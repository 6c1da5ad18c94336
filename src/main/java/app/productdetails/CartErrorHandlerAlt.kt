/*
 * Wraps a function that passes each Throwable it receives to ProductDetailsViewModel.handleError
 * and does nothing more.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

internal class CartErrorHandlerAlt(
    private val receiver: ProductDetailsViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
