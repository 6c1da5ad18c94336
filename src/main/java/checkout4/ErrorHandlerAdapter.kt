/*
 * Callback that forwards every received throwable to the checkout view model's handleError.
 */
package checkout4

internal class ErrorHandlerAdapter(
    private val viewModel: CheckoutViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
