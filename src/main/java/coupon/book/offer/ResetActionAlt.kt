/*
 * The expiry confirm action; it calls resetState the same way ResetAction does.
 */
package coupon.book.offer

class ResetActionAlt(private val viewModel: DrariVioViewModel): () -> Unit {
	override fun invoke() {
		viewModel.resetState()
	}
}
