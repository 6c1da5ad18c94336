/*
 * Flash deals tracking event for adding one product to the basket; the fromRange flag travels as
 * data beside the fixed event name.
 */
package analytics.flashdeals

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class FlashDealsAddToBasketEvent(
    val trackedProduct: TrackedProduct,
    val fromRange: Boolean,
) : TrackingKeyProvider {

    override val trackedArea: String
        get() = "flash_e_deals"

    override val trackedEvent: String
        get() = "add_product_to_basket_from_range"
}
