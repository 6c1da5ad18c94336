/*
 * Forwards each received throwable unchanged to the view model's error handling.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class HandleErrorReference(
    private val viewModel: ProductDetailsViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
