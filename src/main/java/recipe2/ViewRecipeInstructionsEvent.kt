package recipe2

import analytics.core.TrackingKeyProvider

/**
 * Unlike the ingredient-amount event, this one also carries a recipe category and section.
 */
class ViewRecipeInstructionsEvent(
    val recipeId: String,
    val recipeName: String,
    val recipeCategory: String,
    val recipeSource: String,
    val recipeSection: String,
) : TrackingKeyProvider {
    override val trackedArea = "recipe_detail_screen"
    override val trackedEvent = "View recipe instructions"
}
