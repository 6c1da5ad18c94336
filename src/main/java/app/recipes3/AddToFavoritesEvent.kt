/*
 * Analytics event on the recipes list for adding a favorite; recipeName may be null, while
 * complexity and id are required.
 */
package app.recipes3

import analytics.core.TrackingKeyProvider

class AddToFavoritesEvent(
    val recipeName: String?,
    val recipeComplexity: String,
    val recipeId: String
) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "recipes_list_screen"
    }

    override val trackedEvent: String get() {
        return "Add to favorites recipes"
    }
}
