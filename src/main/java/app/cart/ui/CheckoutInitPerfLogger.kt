/*
 * Tracks one fixed performance ParentEvent through the view model's tracker, passing null as the
 * second argument.
 */
package app.cart.ui

import tracking2.ParentEvent

class CheckoutInitPerfLogger(
    val viewModel: CartViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(ParentEvent("[PERF] Overall: Initialise checkout", "cancel_action"), null)
    }
}
