/*
 * Analytics event on the recipes list for filter use, carrying the filter count as a string and a
 * map from each filter key to its values.
 */
package app.recipes3

import analytics.core.TrackingKeyProvider

class UseFilterEvent(
    val amountFiltersUsed: String,
    val filter: Map<String, List<String>>
) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "recipes_list_screen"
    }

    override val trackedEvent: String get() {
        return "Use filter"
    }

}
