/*
 * Ignores the checkout state and calls TrackingUtils.trackAction with the HTTP and overall
 * place-order names and leave_action, passing TrackPlaceOrderStopReference, which tracks the
 * overall leave_action ParentEvent when invoked.
 */
package payment.dropin2

import app.payment.model.CheckoutState
import tracking2.TrackingUtils

internal class PlaceOrderStopLambda(private val owner: DropinPaymentViewModel) : Function1<CheckoutState?, Unit> {
    override fun invoke(result: CheckoutState?) {
        TrackingUtils.trackAction(
            owner.analyticsTracker,
            "[PERF] HTTP: Place order",
            "[PERF] Overall: Place order",
            "leave_action",
            TrackPlaceOrderStopReference(owner)
        )
    }
}
