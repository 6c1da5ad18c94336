package recipe2

import analytics.core.TrackingKeyProvider

/**
 * The recipe's feed, name, cooking time, difficulty and id; the recipe detail screen sends empty
 * strings when no recipe is loaded.
 */
class ViewNutriDetailsEvent(
    val feedName: String,
    val recipeName: String,
    val cookingTime: String,
    val difficultyLevel: String,
    val recipeId: String,
) : TrackingKeyProvider {
    override val trackedArea = "recipe_detail_screen"
    override val trackedEvent = "View nutri details"
}
