/*
 * Hides the loading indicator when called, whether it receives a result or an error.
 */
package prirotro

class RetryOnErrorAction(private val viewModel: LoyaltyCardRequestViewModel) : (Any?, Throwable?) -> Unit {
  override fun invoke(result: Any?, error: Throwable?) {
    viewModel.hideLoading()
  }
}
