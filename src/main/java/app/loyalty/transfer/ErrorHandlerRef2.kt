/*
 * Forwards any Throwable to the view model's handleError.
 */
package app.loyalty.transfer

internal class ErrorHandlerRef2(private val viewModel: LoyaltyCardLinkViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
            viewModel.handleError(it)
        }
}
