/*
 * A tracking event for the recipe detail area, carrying the recipe id, name and source under fixed
 * area and event keys.
 */
package recipe2

import analytics.core.TrackingKeyProvider

class ChangeIngredientsAmountEvent(
    val recipeId: String,
    val recipeName: String,
    val recipeSource: String,
) : TrackingKeyProvider {

    override val trackedArea = "recipe_detail_screen"
    override val trackedEvent = "Change amount ingredients"
}
