package app.recipes3

import analytics.core.TrackingKeyProvider

/**
 * Same area and fields as the add event; only the event name differs.
 */
class DeleteFromFavoritesEvent(
    val recipeName: String?,
    val recipeComplexity: String,
    val recipeId: String
) : TrackingKeyProvider {
    override fun getTrackedArea(): String {
        return "recipes_list_screen"
    }

    override fun getTrackedEvent(): String {
        return "Delete from favorite recipes"
    }
}
