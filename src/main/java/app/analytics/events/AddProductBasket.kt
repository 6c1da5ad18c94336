/*
 * Holds the data for an add-to-basket analytics event, including the basket-empty flag, and always
 * reports the fixed tracking area "Content" and event name through TrackingKeyProvider.
 */
package app.analytics.events

import be.dralera.core.data.analytics.TrackedCategoryTree

import be.dralera.core.data.analytics.TrackedProduct

import analytics.core.TrackingKeyProvider

data class AddProductBasket(
    val basketEmpty: Boolean,
    val pageTitle: String?,
    val product: TrackedProduct,
    val categoryTree: TrackedCategoryTree?,
) : TrackingKeyProvider {
    override val trackedArea: String = "Content"
    override val trackedEvent: String = "order_added_to_basket"
}
