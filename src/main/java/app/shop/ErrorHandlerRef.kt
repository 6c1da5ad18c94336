/*
 * Rx error callback that passes each throwable to the view model's handleError.
 */
package app.shop

internal class ErrorHandlerRef(
        private val viewModel: ShopViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
