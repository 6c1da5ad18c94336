/*
 * Passes each error straight to the view model's handleError.
 */
package app.loyalty

class ModelErrorForwarder(
    private val viewModel: LoyaltyViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
