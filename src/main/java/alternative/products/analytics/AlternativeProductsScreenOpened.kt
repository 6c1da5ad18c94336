/*
 * Tracking key provider with fixed area and event strings, carrying a list of tracked products for
 * one analytics event.
 */
package alternative.products.analytics

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class AlternativeProductsScreenOpened(
    val products: List<TrackedProduct>
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "alternative_products"
    override val trackedEvent: String
        get() = "alternative_product_screen_opened"
}
