package orders

/**
 * Navigation to the orders screen; orderId is the order to show, isFromHome returns to home on back.
 */
interface OrdersNavigation {
    fun openOrders(orderId: String, isFromHome: Boolean)
}
