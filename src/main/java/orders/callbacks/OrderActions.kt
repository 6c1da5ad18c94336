/*
 * Callback pair for showing an order's details or its summary.
 */
package orders.callbacks

import be.dralera.core.model.dto.order.OrderDetails

interface OrderActions {

    fun showOrder(order: OrderDetails)

    fun showOrderSummary(order: OrderDetails)
}
