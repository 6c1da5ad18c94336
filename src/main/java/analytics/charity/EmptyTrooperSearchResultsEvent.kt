/*
 * Analytics event carrying a search term under the charity area and the empty-results event key;
 * both keys are getters.
 */
package analytics.charity

import analytics.core.TrackingKeyProvider

class EmptyTrooperSearchResultsEvent(
    val searchTerm: String
) : TrackingKeyProvider {

    override val trackedArea: String
        get() = "charity"

    override val trackedEvent: String
        get() = "empty_trooper_search_results_loaded"
}
