/*
 * Add-all-products event under area "orders", carrying nullable order id and number plus expanded
 * and archived flags.
 */
package analytics.orders

import analytics.core.TrackingKeyProvider

class AddAllProductsOrderEvent(
    val orderId: String?,
    val orderNumber: String?,
    val expanded: Boolean,
    val archived: Boolean
) : TrackingKeyProvider {

    override val trackedArea: String = "orders"
    override val trackedEvent: String = "add_all_products"

}
