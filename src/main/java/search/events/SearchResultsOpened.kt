package search.events

import analytics.core.TrackingKeyProvider

/**
 * Tracking key for opening search results, under area SEARCH, with a query that may be null.
 */
class SearchResultsOpened(val query: String?): TrackingKeyProvider {
    override val trackedArea: String get() = "SEARCH"
    override val trackedEvent: String get() = "search_results_openned"
}
