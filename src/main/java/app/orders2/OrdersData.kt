/*
 * Holds one orders result: optional lists, pagination, and an authorization flag defaulting to
 * false.
 */
package app.orders2

import be.dralera.core.model.retrofit.response.OrdersPagination

data class OrdersData(
    val orders: OrdersLists? = null,
    val pagination: OrdersPagination = OrdersPagination(),
    val isAuthorized: Boolean = false
)
