package recipe2

import analytics.core.TrackingKeyProvider

/**
 * Unlike the ingredient-amount event, this one also carries a recipe category and section. The
 * instructions screen knows the recipe's budget, timing and complexity instead; what a screen
 * does not know is sent empty.
 */
class ViewRecipeInstructionsEvent(
    val recipeId: String,
    val recipeName: String,
    val recipeCategory: String = "",
    val recipeSource: String = "",
    val recipeSection: String = "",
    val recipeBudget: String = "",
    val recipeTiming: String = "",
    val recipeComplexity: String = "",
) : TrackingKeyProvider {
    override val trackedArea = "recipe_detail_screen"
    override val trackedEvent = "View recipe instructions"
}
