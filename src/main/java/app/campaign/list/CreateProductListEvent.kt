package app.campaign.list

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategoryTree

/**
 * A shopping list was created from the screen named by source; hasNoActiveList is true when the
 * user had no list before. The category tree is only read for the product-listing source.
 */
class CreateProductListEvent(
    val source: String,
    val hasNoActiveList: Boolean,
    val categoryTree: TrackedCategoryTree? = null
) : TrackingKeyProvider {
    override val trackedArea: String get() = "lists"

    override val trackedEvent: String get() = "create_product_list"
}
