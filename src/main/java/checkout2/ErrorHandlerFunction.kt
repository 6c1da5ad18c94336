/*
 * Forwards every throwable it receives to OrderSummaryViewModel.handleError.
 */
package checkout2

class ErrorHandlerFunction(
    private val receiver: OrderSummaryViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
