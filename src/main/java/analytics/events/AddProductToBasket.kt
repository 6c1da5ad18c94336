package analytics.events

import be.dralera.core.data.analytics.TrackedProduct
import analytics.core.TrackingKeyProvider

/**
 * The area and event names are fixed. Only the product and basketEmpty vary per event.
 */
class AddProductToBasket(val product: TrackedProduct, val basketEmpty: Boolean) :
    TrackingKeyProvider {
    override fun getTrackedArea(): String = "e_deals"

    override fun getTrackedEvent(): String = "add_product_to_basket"
}
