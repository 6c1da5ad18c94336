/*
 * Passes view_item_list events to Firebase under the same name, carrying only the event's category
 * as item_category.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import product.analytics2.ViewItemListEvent

class ViewItemListTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        event as BaseAnalyticsDataEventWrapper
        val trackedEvent = event.event

        // Other names are ignored; the next line throws if a view_item_list event is not a
        // ViewItemListEvent.
        if (trackedEvent.trackedEvent == "view_item_list") {
            trackedEvent as ViewItemListEvent
            val eventBundle = Bundle().apply {
                putString("item_category", trackedEvent.category)
            }
            firebaseAnalytics.logEvent("view_item_list", eventBundle)
        }
    }
}
