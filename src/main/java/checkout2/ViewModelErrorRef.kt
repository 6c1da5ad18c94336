/*
 * Function value that forwards a Throwable to OrderSummaryViewModel.handleError.
 */
package checkout2

class ViewModelErrorRef(private val receiver: OrderSummaryViewModel) : Function1<Throwable, Unit> {

	override fun invoke(e: Throwable) {
		return receiver.handleError(e)
	}
}
