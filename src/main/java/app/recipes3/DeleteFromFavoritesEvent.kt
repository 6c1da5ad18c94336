/*
 * Analytics event on the recipes list for removing a favorite; recipeName may be null, while
 * complexity and id are required.
 */
package app.recipes3

import analytics.core.TrackingKeyProvider

class DeleteFromFavoritesEvent(
    val recipeName: String?,
    val recipeComplexity: String,
    val recipeId: String
) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "recipes_list_screen"
    }

    override val trackedEvent: String get() {
        return "Delete from favorite recipes"
    }
}
