/*
 * Reacts to any error by hiding the view model's loading state; the throwable itself is not used.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class ClearErrorHandler(
    val viewModel: ProductDetailsViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.hideLoading()
    }
}
