package savingsevents

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.data.analytics.TrackedProduct

/**
 * An online stamps offer was deactivated with its last product leaving the basket. isInMyHub tells
 * the campaign screen from the product details page, whose category the last two fields carry.
 */
class AddProductEvent(
    val points: String?,
    val products: TrackedProduct,
    val isInMyHub: Boolean,
    val categoryTree: TrackedCategoryTree?,
    val category: TrackedCategory?
) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "deactivate_stickers_online_last_item_in_basket"
}
