/*
 * Only hides the loading indicator; the Throwable itself is ignored.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

internal class ShowErrorAction(
    private val viewModel: ProductDetailsViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.hideLoading()
    }
}
