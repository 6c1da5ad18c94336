/*
 * Hides loading whatever the outcome, ignoring both the result and the Throwable arguments.
 */
package app.loyalty.request

class RequestErrorDismissHandler(private val viewModel: BaseRequestLoyaltyCardViewModel) : (Any?, Throwable?) -> Unit
{
    override fun invoke(p1: Any?, p2: Throwable?) {
        viewModel.hideLoading()
    }
}
