/*
 * Holds an optional category tree as tracking data, with the same fixed area and event keys for
 * every instance.
 */
package app.analytics.category

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategoryTree

/**
 * Tracks product category click on shop page
 */
class ProductCategoryClickEvent(
    val trackedCategoryTree: TrackedCategoryTree?,
) : TrackingKeyProvider {
    override val trackedArea: String = "shop"
    override val trackedEvent: String = "product_category_click"
}
