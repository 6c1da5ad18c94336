/*
 * Turns a failure into a message shown through highlightProduct, then passes the same error to
 * delivery error handling.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel


class ErrorHandler(val viewModel: ProductDetailsViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        viewModel.highlightProduct(viewModel.errorMessageMapper.map(throwable))
        viewModel.handleDeliveryError(throwable!!)
    }
}
