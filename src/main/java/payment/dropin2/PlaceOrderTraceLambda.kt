/*
 * Calls TrackingUtils.trackAction with the HTTP and overall place-order names, enter_action and
 * TrackPlaceOrderStart; PlaceOrderStartLambda supplies it to the tracker.
 */
package payment.dropin2

import tracking2.TrackingUtils

internal class PlaceOrderTraceLambda(private val owner: DropinPaymentViewModel) : Function0<Unit> {
    override fun invoke() {
        TrackingUtils.trackAction(
            owner.analyticsTracker,
            "[PERF] HTTP: Place order",
            "[PERF] Overall: Place order",
            "enter_action",
            TrackPlaceOrderStart
        )
    }
}
