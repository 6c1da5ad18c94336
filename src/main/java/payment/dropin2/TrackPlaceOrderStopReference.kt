/*
 * Tracks a ParentEvent for the overall place-order leave_action, passing null as the second
 * argument; PlaceOrderStopLambda hands this to trackAction.
 */
package payment.dropin2

import tracking2.ParentEvent

internal class TrackPlaceOrderStopReference(private val owner: DropinPaymentViewModel) : Function0<Unit> {
    override fun invoke() {
        owner.analyticsTracker.track(
            ParentEvent(
                "[PERF] Overall: Place order",
                "leave_action"
            ),
            null
        )
    }
}
