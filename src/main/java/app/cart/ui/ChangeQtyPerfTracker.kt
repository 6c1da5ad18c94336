/*
 * Sends a leave_action performance event for a quantity change through the view model's analytics
 * tracker, with EmptyCallback as the callback.
 */
package app.cart.ui

import tracking2.ParentEvent

class ChangeQtyPerfTracker(private val viewModel: CartViewModel) : () -> Unit {

    override fun invoke() {
        // Performance tracking for change qty
        val event = ParentEvent("[PERF] Overall: Change qty", "leave_action")
        viewModel.analyticsTracker.track(event, EmptyCallback)
    }
}
