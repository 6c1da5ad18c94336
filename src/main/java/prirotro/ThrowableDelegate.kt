/*
 * Routes each received Throwable to handleError on the view model.
 */
package prirotro

class ThrowableDelegate(val viewModel: LoyaltyCardRequestViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
