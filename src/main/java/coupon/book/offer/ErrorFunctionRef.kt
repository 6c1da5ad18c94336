/*
 * Passes a failure of the first-page load to viewModel.handleError.
 */
package coupon.book.offer

class ErrorFunctionRef(private val viewModel: DrariVioViewModel): (Throwable) -> Unit {
	override fun invoke(p1: Throwable) {
		viewModel.handleError(p1)
	}
}
