/*
 * Carries the data recorded when products are added to the cart, always under the product area and
 * the add_product_to_cart event.
 */
package analytics.product

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.data.analytics.TrackedProduct

/**
 * Only screen, products and basketEmpty are required. The search, category and flag fields default
 * to null or false, so callers set only what applies to a given add. Being a data class, two
 * events with equal fields compare equal.
 */
data class AppAddProductsToBasket(
    val screen: String,
    val products: List<TrackedProduct>,
    val basketEmpty: Boolean,
    val searchResults: Int? = null,
    val searchQuery: String? = null,
    val hasLastOrder: Boolean = false,
    val categoryTree: TrackedCategoryTree? = null,
    val withScanner: Boolean = false,
    val isIbiza: Boolean = false,
    val isAddToCartLocation: Boolean = false,
    val crossSellRelated: Boolean = false
) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "product"
    }

    override val trackedEvent: String get() {
        return "add_product_to_cart"
    }
}
