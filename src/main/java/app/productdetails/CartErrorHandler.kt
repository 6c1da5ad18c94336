/*
 * Wraps a function that forwards each Throwable to the view model's handleError.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

internal class CartErrorHandler(
    private val receiver: ProductDetailsViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
