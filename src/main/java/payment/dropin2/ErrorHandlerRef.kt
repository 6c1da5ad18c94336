/*
 * Forwards any throwable it receives to the view model's error handler.
 */
package payment.dropin2

internal class ErrorHandlerRef(private val viewModel: DropinPaymentViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.handleError(it)
    }
}
