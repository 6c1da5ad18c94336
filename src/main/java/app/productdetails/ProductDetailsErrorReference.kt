/*
 * Hands each Throwable straight to the view model's handleError, without filtering, wrapping or
 * keeping it.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class ProductDetailsErrorReference(
    private val viewModel: ProductDetailsViewModel
) : (Throwable) -> Unit {

    override fun invoke(p0: Throwable) {
        viewModel.handleError(p0)
    }
}
