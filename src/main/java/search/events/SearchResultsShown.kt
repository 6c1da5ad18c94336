package search.events

import analytics.core.TrackingKeyProvider

/**
 * Tracking key for shown search results, under area SEARCH, with a nullable query and a result
 * count.
 */
class SearchResultsShown(val query: String?, val count: Int): TrackingKeyProvider {
    override val trackedArea: String get() = "SEARCH"
    override val trackedEvent: String get() = "search_results_shown"
}
