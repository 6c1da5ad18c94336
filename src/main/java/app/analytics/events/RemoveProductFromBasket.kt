/*
 * Holds a product-removed-from-basket event; unlike the add events, its area and event name are
 * constructor parameters with defaults, so a caller may replace them.
 */
package app.analytics.events

import be.dralera.core.data.analytics.TrackedCategoryTree

import be.dralera.core.data.analytics.TrackedProduct

import analytics.core.TrackingKeyProvider

data class RemoveProductFromBasket(
    val basketEmpty: Boolean,
    val product: TrackedProduct,
    val categoryTree: TrackedCategoryTree? = null,
    override val trackedArea: String = "Content",
    override val trackedEvent: String = "order_removed_from_basket"
) : TrackingKeyProvider
