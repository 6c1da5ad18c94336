/*
 * Reports navigation to the points tab as a Firebase view_item event, sending the point count as
 * value along with the event's currency.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.os.Bundle
import app.analytics.offers2.NavigateToPointsTabEvent
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class PointsTabTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        event as BaseAnalyticsDataEventWrapper
        val trackedEvent = event.event

        if (trackedEvent.trackedEvent == "navigate_to_points_tab_data") {
            trackedEvent as NavigateToPointsTabEvent
            val eventBundle = Bundle().apply {
                // points is put as an Int, whereas the checkout and payment trackers put value as
                // a Double.
                putInt("value", trackedEvent.points)
                putString("currency", trackedEvent.currency)
            }
            firebaseAnalytics.logEvent("view_item", eventBundle)
        }
    }
}
