package app.recipes3

import analytics.core.TrackingKeyProvider

/**
 * amountFiltersUsed is passed as text; filter maps each key to a list of values.
 */
class UseFilterEvent(
    val amountFiltersUsed: String,
    val filter: Map<String, List<String>>
) : TrackingKeyProvider {
    override fun getTrackedArea(): String {
        return "recipes_list_screen"
    }

    override fun getTrackedEvent(): String {
        return "Use filter"
    }

}
