/*
 * Reports a ParentEvent named "[PERF] Overall: Change qty" with "leave_action" to the analytics
 * tracker, passing EmptyCallback.
 */
package app.cart.ui

import tracking2.ParentEvent

class CartQtyChangeTracker(private val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(
            ParentEvent(
                "[PERF] Overall: Change qty",
                "leave_action"
            ), EmptyCallback
        )
    }
}
