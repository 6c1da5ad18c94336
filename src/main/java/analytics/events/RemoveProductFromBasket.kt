/*
 * Tracking event for removing a product from the basket; its keys are constructor defaults, so a
 * caller can override them.
 */
package analytics.events

import be.dralera.core.data.analytics.TrackedProduct
import analytics.core.TrackingKeyProvider

data class RemoveProductFromBasket(
    val basketEmpty: Boolean,
    val product: TrackedProduct,
    override val trackedArea: String = "e_deals",
    override val trackedEvent: String = "personal_offer_remove_product_to_basket",
) : TrackingKeyProvider {

}
