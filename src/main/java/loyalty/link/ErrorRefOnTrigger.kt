/*
 * Forwards any Throwable it receives to the view model's handleError.
 */
package loyalty.link

class ErrorRefOnTrigger(private val viewModel: LoyaltyLinkViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
