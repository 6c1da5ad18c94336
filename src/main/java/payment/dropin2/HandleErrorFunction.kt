/*
 * Wraps DefaultDropinPaymentViewModel.handleError as a function value for error callbacks.
 */
package payment.dropin2

class HandleErrorFunction(private val receiver: DefaultDropinPaymentViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.handleError(error)
    }
}
