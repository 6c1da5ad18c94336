/*
 * Handles successfully loaded payment data. It records leave_action events for the UI pre-render
 * and HTTP steps and an enter_action event for UI post-render, then stores the data in the view
 * model and opens the payment screen.
 */
package payment.ui

import app.payment.model.PaymentData
import tracking2.trackAction
import tracking2.trackActionSimple

class OpenPaymentScreenFunction(private val viewModel: PaymentViewModel) :
    (PaymentData) -> Unit {
    override fun invoke(paymentData: PaymentData) {
        // Closes the pre-render and HTTP timings and opens the post-render one, all under the same
        // overall trace name.
        viewModel.analyticsTracker.trackActionSimple(
            "[PERF] UI pre-render: Get payment methods",
            "[PERF] Overall: Get payment methods",
            "leave_action"
        )
        viewModel.analyticsTracker.trackActionSimple(
          "[PERF] HTTP: Get payment methods",
          "[PERF] Overall: Get payment methods",
          "leave_action"
        )
        viewModel.analyticsTracker.trackAction(
            "[PERF] UI post-render: Get payment methods",
            "[PERF] Overall: Get payment methods",
            "enter_action",
            NoOpAction
        )

        // The data is set before navigation, so paymentData already holds it when
        // openPaymentScreen is called.
        viewModel.paymentData.value = paymentData
        viewModel.paymentNavigator.openPaymentScreen()
    }
}
