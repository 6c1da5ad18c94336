/*
 * Holds a product-added-to-list analytics event, with a flag for the first list; its area and
 * event name are fixed getters that return constants.
 */
package app.analytics.events

import be.dralera.core.data.analytics.TrackedCategoryTree

import be.dralera.core.data.analytics.TrackedProduct

import analytics.core.TrackingKeyProvider

data class AddProductList(
    val isFirstList: Boolean,
    val pageTitle: String?,
    val product: TrackedProduct,
    val categoryTree: TrackedCategoryTree?,
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "Content"
    override val trackedEvent: String
        get() = "order_added_to_list"
}
