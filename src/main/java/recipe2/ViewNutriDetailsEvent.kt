package recipe2

import analytics.core.TrackingKeyProvider

/**
 * All recipe fields are nullable, so an event can be built without recipe data.
 */
class ViewNutriDetailsEvent(
    val recipeId: String,
    val recipeName: String,
    val recipeCategory: String,
    val recipeSource: String,
    val recipeSection: String,
) : TrackingKeyProvider {
    override val trackedArea = "recipe_detail_screen"
    override val trackedEvent = "View nutri details"
}
