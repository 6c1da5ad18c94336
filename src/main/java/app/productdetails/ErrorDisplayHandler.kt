/*
 * Sends an error to the view model's delivery error handling first, then highlights the product
 * with the message mapped from that same error.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

internal class ErrorDisplayHandler(private val viewModel: ProductDetailsViewModel) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.handleDeliveryError(throwable)
        viewModel.highlightProduct(viewModel.errorMessageMapper.map(throwable))
    }
}
