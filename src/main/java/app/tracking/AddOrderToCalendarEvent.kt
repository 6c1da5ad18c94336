/*
 * Tracking payload with nullable order and store ids, guest and member flags and products, keyed
 * as checkout and add_order_to_calendar.
 */
package app.tracking

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class AddOrderToCalendarEvent(
    val orderId: String?,
    val storeId: String?,
    val isGuest: Boolean,
    val isMember: Boolean,
    val product: List<TrackedProduct>
) : TrackingKeyProvider {

    override val trackedArea = "checkout"
    override val trackedEvent = "add_order_to_calendar"
}
