/*
 * A tracking event with fixed keys for the recipe detail area, carrying the recipe's id, name,
 * category, source and section.
 */
package recipe2

import analytics.core.TrackingKeyProvider

class DeleteFavoriteRecipeEvent(
    val recipeId: String,
    val recipeName: String,
    val recipeCategory: String,
    val recipeSource: String,
    val recipeSection: String,
) : TrackingKeyProvider {
    override val trackedArea = "recipe_detail_screen"
    override val trackedEvent = "Delete from favorites recipes"
}
