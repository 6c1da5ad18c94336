/*
 * A tracking key for opening the recipe list page; it carries no data.
 */
package app.recipes2

import analytics.core.TrackingKeyProvider

class RecipesLandingScreenEvent : TrackingKeyProvider {

    override val trackedArea = "recipes_landing_screen"

    override val trackedEvent = "Recipe list page"
}
