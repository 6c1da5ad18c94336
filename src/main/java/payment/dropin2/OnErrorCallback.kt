/*
 * Ignores both arguments and only hides the drop-in view model's loading state.
 */
package payment.dropin2

class OnErrorCallback(private val receiver: DropinPaymentViewModel) : (Any, Throwable) -> Unit {
    override fun invoke(t: Any, throwable: Throwable) {
        receiver.hideLoading()
    }
}
