/*
 * Tracking key for the product details screen-opened event. It requires a tracked product, the
 * category tree may be null, and the area and event strings are constant.
 */
package product.analytics

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.data.analytics.TrackedProduct

data class ProductDetailsOpenedScreen(
    internal val product: TrackedProduct,
    internal val categoryTree: TrackedCategoryTree?
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "product_details"
    override val trackedEvent: String
        get() = "product_details_screen_opened"
}
