/*
 * Forwards a throwable to the view model's handleError, for use as an error callback.
 */
package checkout2

class ErrorHandlerRef2(private val receiver: OrderSummaryViewModel) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    receiver.handleError(p1)
  }
}
