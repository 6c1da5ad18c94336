/*
 * A tracking key for adding a recipe to favorites, carrying a nullable name, the complexity and
 * the id.
 */
package app.recipes2

import analytics.core.TrackingKeyProvider

class AddFavoriteRecipeEvent(val name: String?,
                             val recipeComplexity: String,
                             val recipeId: String) : TrackingKeyProvider {
    override val trackedArea = "recipes_landing_screen"
    override val trackedEvent = "Add to favorites recipes"
}
