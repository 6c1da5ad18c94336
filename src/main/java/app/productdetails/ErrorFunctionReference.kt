/*
 * Function value that forwards any Throwable it receives to the view model's handleError.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class ErrorFunctionReference(private val viewModel: ProductDetailsViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
