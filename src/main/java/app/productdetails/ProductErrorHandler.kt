/*
 * On error, highlights the product with the mapped error message, then passes the same throwable
 * on to delivery error handling.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel


class ProductErrorHandler(
    val viewModel: ProductDetailsViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.highlightProduct(viewModel.errorMessageMapper.map(p1))
        viewModel.handleDeliveryError(p1)
    }
}
