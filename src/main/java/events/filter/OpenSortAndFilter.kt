/*
 * Analytics event for opening the sort and filter screen, with query and result count.
 */
package events.filter

import analytics.core.TrackingKeyProvider

data class OpenSortAndFilter(val query: String, val resultsNumber: Int) : TrackingKeyProvider {
    override val trackedArea: String = "sort_and_filter"
    override val trackedEvent: String = "open_filter"
}
