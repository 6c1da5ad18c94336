package recipe2

import analytics.core.TrackingKeyProvider

/**
 * Carries the same recipe fields as the instructions event, plus whether the add-all button is
 * offered, which RecipeTracker reports as an extra event.
 */
class ViewRecipeIngredientsEvent(
    val recipeId: String,
    val recipeName: String,
    val recipeCategory: String,
    val recipeSource: String,
    val recipeSection: String,
    val addAllEnabled: Boolean,
) : TrackingKeyProvider {
    override val trackedArea = "recipe_detail_screen"
    override val trackedEvent = "View recipe ingredients"
}
