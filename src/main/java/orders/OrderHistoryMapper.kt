/*
 * Turns an orders response into two row lists, one for finished orders and one for open orders.
 * Each order's status decides its list. Each row carries the order code, the slot's date and time
 * range, a dispatch type id, a dispatch label and a status text. An empty order list gives null
 * instead of two empty lists. An unknown dispatch type, or a click-and-collect slot with no
 * collection point name, throws IllegalArgumentException, which fails the whole mapping.
 */
package orders

import mapping.Mapper
import app.orders2.CompletedOrderRow
import app.orders2.OpenOrderRow
import app.orders2.OrdersLists
import app.platform.StringProvider
import be.dralera.core.model.retrofit.response.HistoryOrder
import be.dralera.core.model.retrofit.response.OrdersResponse
import be.dralera.my.R
import javax.inject.Inject

class OrderHistoryMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<OrdersResponse, OrdersLists?> {
    override fun map(response: OrdersResponse): OrdersLists? {
        val myOrders: MutableList<OpenOrderRow> = ArrayList()
        val myOldOrders: MutableList<CompletedOrderRow> = ArrayList()
        val orders = response.orders
        // Callers must handle null here; it is the only way this method reports that the user has
        // no orders.
        if (orders.isEmpty()) {
            return null
        }
        for (order in orders) {
            // Only these five statuses count as finished; every other status, including ones not
            // listed here, puts the order in the open list.
            when (order.status) {
                "DELIVERED",
                "AUTO_CLOSED",
                "CANCELLED",
                "NOT_DELIVERED",
                "COMPLETED" -> {
                    // A missing slot date or time range becomes an empty string, not null.
                    myOldOrders.add(
                        CompletedOrderRow(
                            order.code,
                            order.slot.dateFmt ?: "",
                            order.slot.slotTimeRangeFmt ?: "",
                            getDispatchTypeId(order.dispatchType),
                            getDispatchLabel(order.dispatchType, order),
                            getStatusText(order)
                        )
                    )
                }
                else -> {
                    myOrders.add(
                        OpenOrderRow(
                            order.code,
                            order.slot.dateFmt ?: "",
                            order.slot.slotTimeRangeFmt ?: "",
                            getDispatchTypeId(order.dispatchType),
                            getDispatchLabel(order.dispatchType, order),
                            getStatusText(order)
                        )
                    )
                }
            }
        }
        return OrdersLists(myOrders, myOldOrders)
    }

    /**
     * Click-and-collect orders always show the server's statusDisplay. A READY_FOR_DELIVERY
     * delivery shows the local "planned" text. A COMPLETED order whose deliveryStatus is
     * "DELIVERED" or "NOTDELIVERED" shows the matching local text. For example, a HOME_DELIVERY
     * order with status COMPLETED and deliveryStatus "NOTDELIVERED" gets
     * order_not_delivered_status_display. All other cases fall back to statusDisplay.
     */
    private fun getStatusText(order: HistoryOrder): String {
        return if (order.dispatchType == "CLICK_AND_COLLECT") {
            order.statusDisplay
        } else if (order.status == "READY_FOR_DELIVERY") {
            stringRepository.getString(R.string.order_delivery_planned_status_display)
        } else if (order.status == "COMPLETED" && order.deliveryStatus != null) {
            when (order.deliveryStatus) {
                "DELIVERED" -> stringRepository.getString(R.string.order_delivered_status_display)
                "NOTDELIVERED" -> stringRepository.getString(R.string.order_not_delivered_status_display)
                else -> order.statusDisplay
            }
        } else {
            order.statusDisplay
        }
    }

    companion object {
        /**
         * The ids are 2 for CLICK_AND_COLLECT, 1 for HOME_DELIVERY and 0 for FAST_DELIVERY.
         */
        private fun getDispatchTypeId(dispatchType: String) = when (dispatchType) {
            "CLICK_AND_COLLECT" -> 2
            "HOME_DELIVERY" -> 1
            "FAST_DELIVERY" -> 0
            else -> throw IllegalArgumentException("Unknown dispatch type")
        }

        /**
         * Click-and-collect rows show the collection point name. Delivery rows show the address
         * nickname when it is not blank. Otherwise they show street and house number joined by a
         * space: a blank nickname with street "Main St" and house "12" gives "Main St 12".
         */
        private fun getDispatchLabel(dispatchType: String, order: HistoryOrder): String {
            return when (dispatchType) {
                "CLICK_AND_COLLECT" -> order.slot.collectionPointName ?: throw IllegalArgumentException("Empty collectionPointName")
                "FAST_DELIVERY", "HOME_DELIVERY" -> {
                    if (order.deliveryAddress?.addressNickName.isNullOrBlank()) {
                        order.deliveryAddress?.streetName + " " + order.deliveryAddress?.houseNumberName
                    } else {
                        order.deliveryAddress?.addressNickName ?: ""
                    }
                }
                else -> throw IllegalArgumentException("Unknown dispatch type")
            }
        }
    }
}
