/*
 * Tracking event for adding several recipe products to the cart in one step, reported under the
 * recipe_intermediate_screen area.
 */
package app.recipe.actions

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class AddMultipleToCartAction(
    products: ArrayList<TrackedProduct>?,
    val selectAll: Boolean
) : TrackingKeyProvider {
    /**
     * Typed as List so readers get no mutators; a null argument stays null.
     */
    val products: List<TrackedProduct>? = products

    override val trackedArea: String get() {
        return "recipe_intermediate_screen"
    }

    override val trackedEvent: String get() {
        return "Add multiple to cart"
    }
}
