package recipe2

import analytics.core.TrackingKeyProvider

/**
 * Sent once per recipe screen, when the recipe's details behind the ingredient list have loaded.
 * servingsChanged tells whether the serving count could still be raised at that point.
 */
class RecipeInfoLoadedEvent(
    val budget: String,
    val category: String,
    val cookingTime: String,
    val difficulty: String,
    val recipeName: String,
    val servingsChanged: Boolean,
) : TrackingKeyProvider {
    override val trackedArea = "recipe_detail_screen"
    override val trackedEvent = "View recipe info"
}
