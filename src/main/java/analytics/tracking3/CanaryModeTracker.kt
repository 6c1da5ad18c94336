/*
 * Logs one fixed Firebase event, with no parameters, for each wrapped event it receives, whatever
 * that event holds.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class CanaryModeTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        // The cast throws ClassCastException for any other input, so nothing is logged then.
        event as BaseAnalyticsDataEventWrapper
        firebaseAnalytics.logEvent("canary_mode_enabled", null)
    }
}
