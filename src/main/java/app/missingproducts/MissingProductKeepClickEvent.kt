/*
 * Analytics event for a click on the keep button of a missing product, with fixed event and area
 * keys.
 */
package app.missingproducts

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class MissingProductKeepClickEvent(val product: TrackedProduct) : TrackingKeyProvider {
    override val trackedEvent: String get() {
        return "keep_x_button_click"
    }

    override val trackedArea: String get() {
        return "missing_products"
    }
}
