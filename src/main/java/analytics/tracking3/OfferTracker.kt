/*
 * Sends Firebase a present_offer event with the offer's id and name whenever an activate_offer
 * event arrives; other events pass through silently.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events.SelmeTroActivated
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class OfferTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        event as BaseAnalyticsDataEventWrapper
        val trackedEvent = event.event

        if (trackedEvent.trackedEvent == "activate_offer") {
            // The cast throws if an activate_offer event is not a SelmeTroActivated.
            trackedEvent as SelmeTroActivated
            val eventBundle = Bundle().apply {
                putString("item_id", trackedEvent.selmeTroId)
                putString("item_name", trackedEvent.name)
            }
            firebaseAnalytics.logEvent("present_offer", eventBundle)
        }
    }
}
