/*
 * Function object that hands each throwable to the view model's handleError.
 */
package app.shop

internal class ErrorRelay(
    private val viewModel: ShopViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
