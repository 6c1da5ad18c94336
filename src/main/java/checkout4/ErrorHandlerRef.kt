/*
 * Callback that forwards each throwable it receives to the view model's handleError.
 */
package checkout4

internal class ErrorHandlerRef(
    private val viewModel: CheckoutViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
