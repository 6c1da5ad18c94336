package search.events

import analytics.core.TrackingKeyProvider

/**
 * query may be null; count is stored unchecked.
 */
class SearchResultsShown(val query: String?, val count: Int): TrackingKeyProvider {
    override fun getTrackedArea(): String = "SEARCH"
    override fun getTrackedEvent(): String = "search_results_shown"
}
