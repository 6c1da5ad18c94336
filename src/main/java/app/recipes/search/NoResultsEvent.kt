/*
 * Tracks a recipe search that found nothing; the query may be null, while both keys are fixed.
 */
package app.recipes.search

import analytics.core.TrackingKeyProvider

class NoResultsEvent(
    val searchQuery: String?
) : TrackingKeyProvider {
    override val trackedArea: String = "recipes_search"
    override val trackedEvent: String = "No results"
}
