/*
 * Orders-list opening event under area "orders", carrying only the expanded flag.
 */
package analytics.orders

import analytics.core.TrackingKeyProvider

class OpenOrdersListEvent(
    val expanded: Boolean,
) : TrackingKeyProvider {

    override val trackedArea: String = "orders"
    override val trackedEvent: String = "open_orders_list"

}
