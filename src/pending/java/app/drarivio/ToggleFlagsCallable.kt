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
        // flashExpiringSoon is passed by position, so it relies on the event's second parameter
        // order.
        val event = DrariVioViewRange(redemptionSoon = redemptionSoon, flashExpiringSoon)
        delegate.analyticsTracker.track(event, null)
    }
}
