package savingsevents

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.data.analytics.TrackedProduct

/**
 * A stamps offer was activated in store from the quantity stepper. isInMyHub tells the campaign
 * screen from the product details page, whose category the last two fields carry.
 */
class ActivatePickupInStoreStepperEvent(
    val points: String?,
    val products: TrackedProduct,
    val isInMyHub: Boolean,
    val categoryTree: TrackedCategoryTree?,
    val category: TrackedCategory?
) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "activate_stickers_pickup_in_store_stepper"
}
