package recipe2

import analytics.core.TrackingKeyProvider

/**
 * Sent from the recipe details screen; recipeSection 0 is the instructions tab, any other value
 * the ingredients tab.
 */
class AddFavoriteRecipeEvent(
    val recipeSection: Int,
    val recipeBudget: String,
    val recipeName: String,
    val recipeTiming: String,
    val recipeComplexity: String,
    val recipeId: String,
) : TrackingKeyProvider {
    override val trackedArea = "recipe_detail_screen"
    override val trackedEvent = "Add to favorites recipes"
}
