package orderscallbacks

import be.dralera.core.model.dto.order.Order
import contracts.StateItemContract

/**
 * What a tap on an order row in the orders list does.
 */
interface OrdersActions : StateItemContract {
    fun onOrderClicked(order: Order)
}
