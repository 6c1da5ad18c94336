package search.events

import analytics.core.TrackingKeyProvider

/**
 * Area and event keys are fixed; query is held as a field.
 */
class SearchEvent2(val query: String): TrackingKeyProvider {
    override fun getTrackedArea(): String = "SEARCH"
    override fun getTrackedEvent(): String = "searched"
}
