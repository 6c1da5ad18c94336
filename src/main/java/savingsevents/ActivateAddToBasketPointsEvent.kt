package savingsevents

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.data.analytics.TrackedProduct

/**
 * A stamps offer was activated and its product added to the basket. isInMyHub tells the campaign
 * screen from the product details page, whose category the last two fields carry.
 */
class ActivateAddToBasketPointsEvent(
    val points: String?,
    val products: TrackedProduct,
    val isInMyHub: Boolean,
    val categoryTree: TrackedCategoryTree?,
    val category: TrackedCategory?
) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "activate_stickers_add_to_basket_points"
}
