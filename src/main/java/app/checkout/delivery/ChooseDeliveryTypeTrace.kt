/*
 * Records an "enter_action" perf trace for choosing the delivery type through TrackingUtils with
 * the view model's analytics tracker.
 */
package app.checkout.delivery

import tracking2.TrackingUtils

class ChooseDeliveryTypeTrace(
    private val viewModel: DeliveryTypeBaseViewModel
) : () -> Unit {
    override fun invoke() {
        TrackingUtils.trackAction(
            viewModel.analyticsTracker,
            "[PERF] HTTP: Choose delivery type",
            "[PERF] Overall: Choose delivery type",
            "enter_action",
            NoOpAction2)
    }
}
