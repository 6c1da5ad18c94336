/*
 * Analytics event sent when the missing products screen opens, carrying the shown products under
 * the fixed area key.
 */
package app.missingproducts

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class MissingProductsScreenEvent(val products: List<TrackedProduct>) : TrackingKeyProvider {
    override val trackedEvent: String get() {
        return "missing_product_screen_opened"
    }

    override val trackedArea: String get() {
        return "missing_products"
    }
}
