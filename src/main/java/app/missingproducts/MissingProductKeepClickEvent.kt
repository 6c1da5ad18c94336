package app.missingproducts

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

/**
 * Reports a click on the keep button for a single product, which it carries.
 */
class MissingProductKeepClickEvent(val product: TrackedProduct) : TrackingKeyProvider {
    override fun getTrackedEvent(): String {
        return "keep_x_button_click"
    }

    override fun getTrackedArea(): String {
        return "missing_products"
    }
}
