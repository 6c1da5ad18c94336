/*
 * Tracks a quantity change as nested performance events, all tagged enter_action: an overall
 * parent event; inside it, the view model's quantity-change request; and inside that, a UI
 * post-render action under the same parent.
 */
package app.cart.ui

import tracking2.ParentEvent
import tracking2.TrackingUtils

internal class ChangeQtyOverallTracker(
    private val fragment: CartFragment,
) : () -> Unit {

    override fun invoke() {
        val vm = fragment.viewModel
        vm.analyticsTracker.execute(ParentEvent("[PERF] Overall: Change qty", "enter_action")) {
            fragment.viewModel.trackQuantityChangeRequest("enter_action") {
                TrackingUtils.trackAction(
                    fragment.viewModel.analyticsTracker,
                    "[PERF] UI post-render: Change qty",
                    "[PERF] Overall: Change qty",
                    "enter_action",
                    NoOpCallback
                )
            }
        }
    }
}
