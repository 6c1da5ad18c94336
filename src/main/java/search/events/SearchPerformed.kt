package search.events

import analytics.core.TrackingKeyProvider

/**
 * Tracking key for a performed search, under area SEARCH and event searched, carrying the query.
 */
class SearchPerformed(val query: String): TrackingKeyProvider {
    override val trackedArea: String get() = "SEARCH"
    override val trackedEvent: String get() = "searched"
}
