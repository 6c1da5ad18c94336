/*
 * Forwards any Throwable unchanged to the view model's handleError as a (Throwable) -> Unit
 * callback.
 */
package app.loyalty.request

class ErrorHandlerFunction(private val viewModel: BaseRequestLoyaltyCardViewModel) : (Throwable) -> Unit{
    override fun invoke(p0: Throwable) {
        viewModel.handleError(p0)
    }
}
