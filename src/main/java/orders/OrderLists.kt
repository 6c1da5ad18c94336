package orders

import be.dralera.core.model.dto.order.Order
import javax.inject.Inject
import listitem.ListItem2

class OrderLists @Inject constructor() {
    /**
     * Elements are typed ListItem2, so rows of different kinds (titles, placeholders, orders) can
     * share one list.
     */
    val items = ArrayList<ListItem2>()
    val pendingOrders = ArrayList<Order>()
    val savedOldOrders = ArrayList<Order>()
}
