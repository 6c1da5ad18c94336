/*
 * Sends the search query to Firebase under search_term in two cases: a performed search logs
 * search, and opening the results logs view_search_results.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import search.events.SearchPerformed
import search.events.SearchResultsOpened

class SearchTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        event as BaseAnalyticsDataEventWrapper
        val trackedEvent = event.event
        val eventName = trackedEvent.trackedEvent

        if (eventName == "searched") {
            // Each branch casts to its own event type and throws on a mismatch.
            trackedEvent as SearchPerformed
            val eventBundle = Bundle().apply {
                putString("search_term", trackedEvent.query)
            }
            firebaseAnalytics.logEvent("search", eventBundle)
        } else if (eventName == "search_results_openned") {
            trackedEvent as SearchResultsOpened

            val eventBundle = Bundle().apply {
                putString("search_term", trackedEvent.query)
            }
            firebaseAnalytics.logEvent("view_search_results", eventBundle)
        }
    }
}
