/*
 * Tracking event for removing a product from the basket on the range screen, carrying only the
 * product under fixed keys.
 */
package analytics.events

import be.dralera.core.data.analytics.TrackedProduct
import analytics.core.TrackingKeyProvider

data class RemoveProductToBasketFromRangeScreen(val product: TrackedProduct) : TrackingKeyProvider {
    override val trackedArea: String get() = "e_deals"

    override val trackedEvent: String get() = "personal_offer_remove_product_to_basket_from_range_screen"
}
