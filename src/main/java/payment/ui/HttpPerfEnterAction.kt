/*
 * Runs on subscription and ignores the Disposable, recording an enter_action analytics event for
 * the HTTP step of getting payment methods under the overall trace.
 */
package payment.ui

import io.reactivex.disposables.Disposable
import tracking2.trackActionSimple

class HttpPerfEnterAction(private val viewModel: PaymentViewModel) :
    (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.analyticsTracker.trackActionSimple(
            "[PERF] HTTP: Get payment methods",
            "[PERF] Overall: Get payment methods",
            "enter_action"
        )
    }
}
