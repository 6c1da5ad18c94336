/*
 * Passes any error straight to the view model's general handleError routine.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

internal class ErrorForwarder(private val viewModel: ProductDetailsViewModel) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
