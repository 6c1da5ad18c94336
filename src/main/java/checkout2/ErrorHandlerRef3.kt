/*
 * Forwards each error it receives to the order summary view model's handleError.
 */
package checkout2

class ErrorHandlerRef3(private val receiver: OrderSummaryViewModel)
    : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = receiver.handleError(p1)
}
