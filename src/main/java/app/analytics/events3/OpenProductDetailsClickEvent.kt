/*
 * Records a product click in the home area with the product code, an optional tracked category and
 * the isIbiza flag, all held as data-class fields.
 */
package app.analytics.events3

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategory

data class OpenProductDetailsClickEvent(
    val productCode: String,
    val trackedCategory: TrackedCategory?,
    val isIbiza: Boolean,
) : TrackingKeyProvider {
    override val trackedArea: String = "home"

    override val trackedEvent: String = "product_clicks"

    /**
     * Prints all three fields under the OpenProductDetailsClick label, without the Event suffix.
     */
    override fun toString(): String =
        "OpenProductDetailsClick(productCode=$productCode, trackedCategory=$trackedCategory, isIbiza=$isIbiza)"
}
