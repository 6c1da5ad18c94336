/*
 * Placed-order tracking payload holding the total, id, currency code and products, under the fixed
 * keys checkout and order_placed.
 */
package app.tracking

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class OrderPlacedEvent(
    val orderTotal: Double,
    val orderId: String,
    val currencyIsoCode: String,
    val products: List<TrackedProduct>
) : TrackingKeyProvider {

    override val trackedArea = "checkout"
    override val trackedEvent = "order_placed"
}
