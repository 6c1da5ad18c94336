package search.events

import analytics.core.TrackingKeyProvider

/**
 * query may be null; area and event keys never vary.
 */
class SearchResultsOpened(val query: String?): TrackingKeyProvider {
    override fun getTrackedArea(): String = "SEARCH"
    override fun getTrackedEvent(): String = "search_results_openned"
}
