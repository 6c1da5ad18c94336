/*
 * Tracking event for swapping every ingredient of one recipe, carrying its name, id and an
 * optional swap value.
 */
package app.recipe.actions

import analytics.core.TrackingKeyProvider

class SwapAllIngredientsAction(val recipeName: String, val swap: String?, val recipeId: String): TrackingKeyProvider {
    override val trackedArea: String get() {
        return "recipe_intermediate_screen"
    }

    override val trackedEvent: String get() {
        return "Swap all ingredients"
    }
}
