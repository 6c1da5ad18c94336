/*
 * Sends an analytics event wrapper to one of two trackers, chosen by the event's trackedArea
 * string. "user_identify" goes to the user tracker and "performance" goes to the performance
 * tracker along with the caller's callback. Any other area is dropped without error.
 */
package app.init

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import analytics.performance.PerformanceTrackingHandler
import analytics.performance.UserIdentificationTracker
import javax.inject.Inject

class AnalyticsEventRouter @Inject constructor(

    val tagUserTracker: UserIdentificationTracker,
    val performanceTracker: PerformanceTrackingHandler,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(parameters: BaseAnalyticsDataEventWrapper, model: (() -> Unit)?) {
        when (parameters.event.trackedArea) {
            "user_identify" -> {
                // null replaces model here, so the caller's callback never reaches this tracker.
                tagUserTracker.track(parameters, null)
            }

            "performance" -> {
                performanceTracker.track(parameters, model)
            }
        }
    }
}
