/*
 * Like ViewModelErrorHandler, it passes each throwable to the view model's handleError.
 */
package app.household

class ViewModelErrorHandlerRef(private val viewModel: RequestLoyaltyCardViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }

}
