/*
 * Like the added-product event, but it carries a single tracked product; both the area and event
 * keys are fixed getter strings.
 */
package alternative.products.analytics

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class ReplaceWithRemovedProduct(
    val product: TrackedProduct
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "alternative_products"
    override val trackedEvent: String
        get() = "replace_button_click_with_removed_prod"
}
