package app.drarivio

import app.drarivio.events.DrariVioViewRange
import java.util.concurrent.Callable

class ToggleFlagsCallable(
    private final val delegate: ProductAnalyticsUseCase,
    private final val redemptionSoon: Boolean,
    private final val flashExpiringSoon: Boolean
) : Callable<Unit> {
    /**
     * Tracks viewing the coupon book offers.
     */
    override fun call() {
        // Both flags are passed by position, so they rely on the event's parameter
        // order.
        val event = DrariVioViewRange(redemptionSoon, flashExpiringSoon)
        delegate.analyticsTracker.track(event, null)
    }
}
