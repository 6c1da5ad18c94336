/*
 * Behaves like ErrorHandlerOne: on any Throwable it hides loading and does nothing with the error.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class ErrorHandlerTwo(private val viewModel: ProductDetailsViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.hideLoading()
    }
}
