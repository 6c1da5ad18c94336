/*
 * Product-area tracking key for a click on a product, carrying where and from which source it
 * happened.
 */
package analytics.product

import analytics.core.TrackingKeyProvider

/**
 * position is nullable, so a click can be recorded without a list position.
 */
class ClickOnProductEvent(val position: Int?, val source: String) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "product"
    }

    override val trackedEvent: String get() {
        return "click_on_product"
    }
}
