/*
 * Passes any Throwable it receives straight to viewModel.handleError.
 */
package coupon.book.offer

class ErrorFunctionRefAlt(private val viewModel: DrariVioViewModel): (Throwable) -> Unit {
	override fun invoke(p1: Throwable) {
		viewModel.handleError(p1)
	}
}
