/*
 * A dialog close action that resets the view model's screen state.
 */
package coupon.book.offer

class ResetAction(private val viewModel: DrariVioViewModel): () -> Unit {
	override fun invoke() {
		viewModel.resetState()
	}
}
