/*
 * Records a leave_action event for the get-payment-methods performance measurement through the
 * view model's analytics tracker.
 */
package payment.dropin2

import tracking2.ParentEvent

internal class StopPaymentTrackingRef(
        private val viewModel: DefaultDropinPaymentViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.analyticsTracker.track(ParentEvent("[PERF] Overall: Get payment methods", "leave_action"), null)
    }
}
