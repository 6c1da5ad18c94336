/*
 * Copies orders data, keeping the orders and pagination and setting the remaining flag from the
 * constructor value.
 */
package app.orders

import app.orders2.OrdersData

class OrdersResultCombiner(private val isOffersEnabled: Boolean) : (OrdersData) -> OrdersData {
    override fun invoke(ordersData: OrdersData) = OrdersData(ordersData.orders, ordersData.pagination, isOffersEnabled)
}
