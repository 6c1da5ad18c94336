package payment.ui

import tracking2.trackActionSimple

/**
 * Closes the post-render timing span that OpenPaymentScreenFunction opened, once online payment is
 * initialised.
 */
class OnProcessingCompleted(private val viewModel: PaymentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.trackActionSimple(
            "[PERF] UI post-render: Get payment methods",
            "[PERF] Overall: Get payment methods",
            "leave_action"
        )
    }
}
