/*
 * Forwards every throwable to the view model's handleError, which picks a dialog or the retry
 * handler.
 */
package app.household

class ViewModelErrorHandler(private val viewModel: RequestLoyaltyCardViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }

}
