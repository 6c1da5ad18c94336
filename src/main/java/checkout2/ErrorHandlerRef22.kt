/*
 * Casts the receiver to OrderSummaryViewModel and forwards the throwable to handleError. Any other
 * receiver type throws ClassCastException.
 */
package checkout2

class ErrorHandlerRef22(private val receiver: Any) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    (receiver as OrderSummaryViewModel).handleError(p1)
  }
}
