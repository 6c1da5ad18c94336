package app.recipes3

import analytics.core.TrackingKeyProvider

/**
 * recipeName may be null; complexity and id are always required for this event.
 */
class AddToFavoritesEvent(
    val recipeName: String?,
    val recipeComplexity: String,
    val recipeId: String
) : TrackingKeyProvider {
    override fun getTrackedArea(): String {
        return "recipes_list_screen"
    }

    override fun getTrackedEvent(): String {
        return "Add to favorites recipes"
    }
}
