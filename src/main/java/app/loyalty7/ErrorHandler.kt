/*
 * Hides the view model's loading state, whatever value or throwable it receives.
 */
package app.loyalty7

class ErrorHandler(private val viewModel: LoyaltyCardViewModel) :
        (Any?, Throwable?) -> Unit {

    override fun invoke(t: Any?, throwable: Throwable?) {
        viewModel.hideLoading()
    }
}
