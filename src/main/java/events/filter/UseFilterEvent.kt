/*
 * Analytics event for applying filters, with the category path and chosen values per facet.
 */
package events.filter

import analytics.core.TrackingKeyProvider

data class UseFilterEvent(val categoryTree: List<String>, val facets: Map<String, List<String>>) : TrackingKeyProvider {
    override val trackedArea = "sort_and_filter"
    override val trackedEvent = "apply_filter"
}
