/*
 * Tracks the HTTP enter step of choosing a delivery type under the Overall event, and passes
 * NoOpAction2 as the callback.
 */
package app.checkout.delivery

import tracking2.TrackingUtils

class TrackHttpEnterAction(private val viewModel: DeliveryTypeViewModel) : () -> Unit {
    override fun invoke() {
        TrackingUtils.trackAction(
            viewModel.analyticsTracker,
            "[PERF] HTTP: Choose delivery type",
            "[PERF] Overall: Choose delivery type",
            "enter_action",
            NoOpAction2
        )
    }
}
