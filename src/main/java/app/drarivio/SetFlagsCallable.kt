/*
 * Tracks the coupon-book more-info event. The two pager-page flags are stored at construction and
 * sent when called.
 */
package app.drarivio

import app.drarivio.events.DrariVioMoreInfo
import java.util.concurrent.Callable

class SetFlagsCallable(
    private final val delegate: ProductAnalyticsUseCase,
    private final val firstBenefitsPagerPage: Boolean,
    private final val secondBenefitsPagerPage: Boolean
) : Callable<Unit> {
    /**
     * Tracks the coupon book more info event.
     */
    override fun call() {
        // The flags are passed by position, so their order must match the event's constructor.
        val event = DrariVioMoreInfo(firstBenefitsPagerPage, secondBenefitsPagerPage)
        delegate.analyticsTracker.track(event, null)
    }
}
