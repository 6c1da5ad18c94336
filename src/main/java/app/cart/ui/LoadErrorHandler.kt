/*
 * Hides the view model's loading state on every call and ignores both the result and the error.
 */
package app.cart.ui

internal class LoadErrorHandler(private val viewModel: CartViewModel) : (Boolean?, Throwable?) -> Unit {
    override fun invoke(p1: Boolean?, p2: Throwable?) {
        viewModel.hideLoading()
    }
}
