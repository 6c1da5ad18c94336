/*
 * Passes failures of the next-page stream to viewModel.handleError.
 */
package coupon.book.offer

class ErrorFunctionRefThird(private val viewModel: DrariVioViewModel): (Throwable) -> Unit {
	override fun invoke(p1: Throwable) {
		viewModel.handleError(p1)
	}
}
