package savingsevents

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.data.analytics.TrackedProduct

/**
 * A stamps offer was activated and its product added to the basket from the start-saving dialog;
 * unlike the other offer events it carries no points.
 */
class ActivateAndAddToBasketEvent(
    val products: TrackedProduct,
    val isInMyHub: Boolean,
    val categoryTree: TrackedCategoryTree?,
    val category: TrackedCategory?
) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "activate_stickers_and_add_to_basket"
}
