package analytics.wishlist

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.data.analytics.TrackedProduct

/**
 * A product added to a shopping list. The trackers read the product and, for the category path,
 * the optional category tree; the screen that sends it names the area.
 */
data class AddProductToListEvent(
    val product: TrackedProduct,
    val categoryTree: TrackedCategoryTree?,
    override val trackedArea: String?,

    // The list tracker's extras: the screen the add came from and that screen's details.
    val source: String? = null,
    val isCrossSell: Boolean = false,
    val searchResults: Int? = null,
    val searchTerm: String? = null,
    val isMarket: Boolean = false
) : TrackingKeyProvider {
    override val trackedEvent: String = "add_product_to_list"
}
