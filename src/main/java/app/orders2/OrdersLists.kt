/*
 * Groups open and completed order rows; either list may be null.
 */
package app.orders2

data class OrdersLists(
    val openOrders: List<OpenOrderRow>? = null,
    val completedOrders: List<CompletedOrderRow>? = null
)
