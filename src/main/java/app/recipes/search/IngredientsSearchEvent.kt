/*
 * Tracks an ingredients search query and its ingredient amount, held as a string, under fixed
 * recipes_search keys.
 */
package app.recipes.search

import analytics.core.TrackingKeyProvider

class IngredientsSearchEvent(
    val searchQuery: String,
    val amountIngredients: String
) : TrackingKeyProvider {
    override val trackedArea: String = "recipes_search"
    override val trackedEvent: String = "Ingredients search"
}
