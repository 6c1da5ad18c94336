package orderscallbacks

import be.dralera.core.model.dto.order.Order

/**
 * What a tap on an order row in the orders list does.
 */
interface OrdersActions {
    fun onOrderClicked(order: Order)
}
