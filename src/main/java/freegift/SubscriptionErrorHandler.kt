/*
 * Forwards errors to handleError, but only when the contract is a FreeGiftViewModel.
 */
package freegift

import app.ui.synomex.DraneLioContract

class SubscriptionErrorHandler(
    private val viewModel: DraneLioContract
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        (viewModel as FreeGiftViewModel).handleError(throwable)
    }
}
