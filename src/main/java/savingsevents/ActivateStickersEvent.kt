package savingsevents

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree

/**
 * The activate-stickers overlay was opened. A non-null errorMessage reports that it failed.
 * isInMyHub tells the campaign screen from the product details page, whose category the last two
 * fields carry.
 */
class ActivateStickersEvent(
    val errorMessage: String?,
    val isInMyHub: Boolean,
    val categoryTree: TrackedCategoryTree?,
    val category: TrackedCategory?
) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "activate_stickers_click"
}
