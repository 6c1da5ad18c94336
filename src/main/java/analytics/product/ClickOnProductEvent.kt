package analytics.product

import analytics.core.TrackingKeyProvider

/**
 * Position is nullable for when it is unknown. This is not a data class, so there is no value
 * equality.
 */
class ClickOnProductEvent(val position: Int?, val source: String) : TrackingKeyProvider {
    override fun getTrackedArea(): String {
        return "product"
    }

    override fun getTrackedEvent(): String {
        return "click_on_product"
    }
}
