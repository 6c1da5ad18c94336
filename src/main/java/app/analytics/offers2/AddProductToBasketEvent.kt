/*
 * Tracking key for adding a product to the basket. It carries a required product and a flag, under
 * fixed area and event names.
 */
package app.analytics.offers2

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class AddProductToBasketEvent(
        val product: TrackedProduct,
        val flag: Boolean
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "offers_overview"

    override val trackedEvent: String
        get() = "add_product_to_basket"
}
