/*
 * Each call records a change-quantity action through TrackingUtils with the same two performance
 * labels, enter_action and EmptyAction2; it takes no input.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import tracking2.TrackingUtils

class ChangeQuantityTracker(
    private val viewModel: ProductDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        TrackingUtils.trackAction(
            viewModel.analyticsTracker,
            "[PERF] HTTP: Change qty",
            "[PERF] Overall: Change qty",
            "enter_action",
            EmptyAction2
        )
    }
}
