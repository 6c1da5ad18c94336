/*
 * Forwards every Throwable it receives unchanged to the view model's handleError and keeps no
 * state.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class ErrorHandlerReference3(
    private val viewModel: ProductDetailsViewModel
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
