/*
 * Hides the loading indicator whatever the outcome, ignoring both the value and the error.
 */
package prirotro

class ErrorIgnoringHandler(val viewModel: LoyaltyCardRequestViewModel) : (Any?, Throwable?) -> Unit {
    override fun invoke(value1: Any?, value2: Throwable?) {
        viewModel.hideLoading()
    }
}
