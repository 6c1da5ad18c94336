package analytics.events

import be.dralera.core.data.analytics.TrackedProduct
import analytics.core.TrackingKeyProvider

data class RemoveProductFromBasket(
    val basketEmpty: Boolean,
    val product: TrackedProduct,
    private val trackedArea: String = "e_deals",
    private val trackedEvent: String = "personal_offer_remove_product_to_basket",
) : TrackingKeyProvider {

    override fun getTrackedArea(): String = trackedArea

    override fun getTrackedEvent(): String = trackedEvent
}
