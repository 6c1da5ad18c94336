/*
 * Forwards any Throwable unchanged to the view model's handleError and does nothing else.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

internal class ProductDetailErrorFunction(
    private val viewModel: ProductDetailsViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
