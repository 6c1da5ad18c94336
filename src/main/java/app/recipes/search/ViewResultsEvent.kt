/*
 * Tracks a results view with a nullable query and a recipe count held as a string, under fixed
 * keys.
 */
package app.recipes.search

import analytics.core.TrackingKeyProvider

class ViewResultsEvent(
    val searchQuery: String?,
    val amountRecipes: String
) : TrackingKeyProvider {
    override val trackedArea: String = "recipes_search"
    override val trackedEvent: String = "View results"
}
