/*
 * Function value that forwards each Throwable to OrderSummaryViewModel.handleError.
 */
package checkout2

class ErrorReporterRef(private val receiver: OrderSummaryViewModel) : Function1<Throwable, Unit> {

	override fun invoke(e: Throwable) {
		return receiver.handleError(e)
	}
}
