/*
 * Tracking event for adding several recipe products to a list, reported under
 * recipe_intermediate_screen, built from a nullable ArrayList or a plain List.
 */
package app.recipe.actions

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class AddMultipleToListAction(
    products: ArrayList<TrackedProduct>?
) : TrackingKeyProvider {
    /**
     * Both constructors end here; the List constructor first copies its argument into a new
     * ArrayList.
     */
    val products: List<TrackedProduct>? = products

    /** The add-to-list action hands its products as a plain list. */
    constructor(products: List<TrackedProduct>) : this(ArrayList(products) as ArrayList<TrackedProduct>?)

    override val trackedArea: String get() {
        return "recipe_intermediate_screen"
    }

    override val trackedEvent: String get() {
        return "Add multiple to list"
    }
}
