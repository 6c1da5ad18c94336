/*
 * Tracking key for the activate-offer tap in product_details. The category tree and the tracked
 * category may each be null, and neither affects the fixed area or event strings.
 */
package product.analytics

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree

data class OfferActivationButtonAction(
    internal val categoryTree: TrackedCategoryTree?,
    internal val trackedCategory: TrackedCategory?
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "product_details"
    override val trackedEvent: String
        get() = "tap_activate_offer"
}
