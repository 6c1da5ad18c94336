/*
 * Wraps OrderSummaryViewModel.handleError as a function value taking a Throwable.
 */
package checkout2

class ErrorHandlerRef(private val receiver: OrderSummaryViewModel) : Function1<Throwable, Unit> {

	override fun invoke(e: Throwable) {
		return receiver.handleError(e)
	}
}
