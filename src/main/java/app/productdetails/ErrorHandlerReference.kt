/*
 * Wraps the view model's handleError as a (Throwable) -> Unit function that forwards each error.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class ErrorHandlerReference(private val viewModel: ProductDetailsViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
