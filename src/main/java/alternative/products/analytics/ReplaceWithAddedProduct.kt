/*
 * Tracking key provider for a replace-button click; it shares the alternative-products area and
 * carries a list of tracked products.
 */
package alternative.products.analytics

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class ReplaceWithAddedProduct(
    val products: List<TrackedProduct>
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "alternative_products"
    override val trackedEvent: String
        get() = "replace_button_click_with_added_prod"
}
