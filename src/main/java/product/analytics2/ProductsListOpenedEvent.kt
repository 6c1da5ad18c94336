/*
 * Analytics key for opening a product list: reports area product_category and event
 * products_list_opened, carrying an optional category tree and position.
 */
package product.analytics2

import be.dralera.core.data.analytics.TrackedCategoryTree
import analytics.core.TrackingKeyProvider

class ProductsListOpenedEvent(internal val categoryTree: TrackedCategoryTree? = null, internal val position: Int? = null) : TrackingKeyProvider {
    private val categoryKey = "product_category"
    private val eventName = "products_list_opened"

    override val trackedArea: String get() = categoryKey

    override val trackedEvent: String get() = eventName
}
