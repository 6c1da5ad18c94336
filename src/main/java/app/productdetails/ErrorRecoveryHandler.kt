/*
 * On any Throwable, only hides the view model's loading state; the error itself is otherwise
 * ignored.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

internal class ErrorRecoveryHandler(
    private val viewModel: ProductDetailsViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.hideLoading()
    }

}
