/*
 * Sends the leave_action performance event for checkout initialisation to the view model's
 * analytics tracker, with NoOpAction as the callback.
 */
package app.cart.ui

import orderdetails2.NoOpAction
import tracking2.ParentEvent

class InitCheckoutPerfTrackerRef(private val viewModel: CartViewModel) : () -> Unit {

    override fun invoke() {
        // Performance tracking for initialize checkout
        val event = ParentEvent("[PERF] Overall: Initialise checkout", "leave_action")
        viewModel.analyticsTracker.track(event, NoOpAction)
    }
}
