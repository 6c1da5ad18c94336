/*
 * Reports the order history pages to Adobe. It sends a page view for the orders list, a page view
 * for one order's details, and an "order again" action when all products of an order are added.
 * The two order branches derive traceMessage with buildTraceMessage and traceOption from
 * orderNumber and archived. Every branch derives previousOrderStatus from expanded. Each branch
 * casts wrapper.event to its own event class, and unknown trackedEvent values send nothing.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import analytics.orders.AddAllProductsOrderEvent
import analytics.orders.OpenOrderDetailsEvent
import analytics.orders.OpenOrdersListEvent
import com.adobe.marketing.mobile.MobileCore
import extensions.isNotNullOrEmpty
import javax.inject.Inject
import mapping.Mapper

class OrderTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {
        val wrapper = event as BaseAnalyticsDataEventWrapper
        val params = mapper.map(wrapper)

        when (wrapper.event.trackedEvent) {
            "open_orders_list" -> {
                val openOrdersListEvent = wrapper.event as OpenOrdersListEvent
                params["digitalData.page.category.pageType"] = "myaccount"
                // previousOrderStatus follows the event's expanded flag: true gives "has previous
                // order", false gives "no previous order".
                params["digitalData.user.profile.attributes.previousOrderStatus"] =
                    if (openOrdersListEvent.expanded) "has previous order" else "no previous order"
                params["digitalData.page.pageInfo.siteCategory"] = "my hub"
                params["digitalData.page.category.primaryCategory"] = "orders"
                params["digitalData.page.pageInfo.pageID"] = "orders list"
                params["digitalData.page.attributes.pageNameContext"] = "my hub:myaccount:orders list"

                MobileCore.trackState("my hub:myaccount:orders list", params)
            }

            "open_order_details" -> {
                val openOrderDetailsEvent = wrapper.event as OpenOrderDetailsEvent
                // orderId is passed as buildTraceMessage's second argument, which that method
                // names traceMessage and prints after "order status".
                val traceMessage = buildTraceMessage(
                    openOrderDetailsEvent.orderNumber,
                    openOrderDetailsEvent.orderId
                )
                // Traced: orderNumber "HOME_DELIVERY" with archived true gives "map", and with
                // archived false gives "no map". Any other orderNumber, null included, gives "no
                // status" whatever archived is.
                val traceOption =
                    if ((openOrderDetailsEvent.orderNumber == "HOME_DELIVERY") && openOrderDetailsEvent.archived) "map" else if ((openOrderDetailsEvent.orderNumber == "HOME_DELIVERY") && !openOrderDetailsEvent.archived) "no map" else "no status"
                params["digitalData.page.category.pageType"] = "myaccount"
                params["digitalData.user.profile.attributes.previousOrderStatus"] =
                    if (openOrderDetailsEvent.expanded) "has previous order" else "no previous order"
                params["digitalData.page.pageInfo.siteCategory"] = "my hub"
                params["digitalData.page.category.primaryCategory"] = "orders"
                params["digitalData.page.pageInfo.pageID"] = "order details"
                params["digitalData.page.attributes.pageNameContext"] =
                    "my hub:myaccount:order details"
                params["digitalData.page.attributes.traceMessage"] = traceMessage
                params["digitalData.page.attributes.traceOption"] = traceOption

                MobileCore.trackState("my hub:myaccount:order details", params)
            }

            "add_all_products" -> {
                val addAllProductsOrderEvent = wrapper.event as AddAllProductsOrderEvent

                val traceMessage = buildTraceMessage(
                    addAllProductsOrderEvent.orderNumber,
                    addAllProductsOrderEvent.orderId
                )
                val traceOption =
                    if ((addAllProductsOrderEvent.orderNumber == "HOME_DELIVERY") && addAllProductsOrderEvent.archived) "map" else if ((addAllProductsOrderEvent.orderNumber == "HOME_DELIVERY") && !addAllProductsOrderEvent.archived) "no map" else "no status"
                params["digitalData.page.category.pageType"] = "myaccount"
                params["digitalData.user.profile.attributes.previousOrderStatus"] =
                    if (addAllProductsOrderEvent.expanded) "has previous order" else "no previous order"
                params["digitalData.page.pageInfo.siteCategory"] = "my hub"
                params["digitalData.page.category.primaryCategory"] = "orders"
                // event111 is set only for the add-all action; the two page views send no
                // &&events.
                params["&&events"] = "event111"
                params["digitalData.page.pageInfo.pageID"] = "order details"
                params["digitalData.page.attributes.pageNameContext"] =
                    "my hub:myaccount:order details"
                params["digitalData.page.attributes.traceMessage"] = traceMessage
                params["digitalData.page.attributes.traceOption"] = traceOption

                // Unlike the other branches this sends an action, so the "order details" page is
                // recorded only through pageID and pageNameContext.
                MobileCore.trackAction("order again", params)
            }
        }
    }

    companion object {

        // Joins the delivery type and order status parts that are present.
        private fun buildTraceMessage(orderNumber: String?, traceMessage: String?): String {
            // Starts empty so that, when both parts are missing, the result is an empty string
            // rather than null.
            var traceString = ""
            if (orderNumber.isNotNullOrEmpty()) {
                traceString += "delivery type $orderNumber"
            }
            if (traceMessage.isNotNullOrEmpty()) {
                // The space is added only when a delivery part precedes it. orderNumber "X" and
                // status "Y" give "delivery type X order status Y", while a missing orderNumber
                // gives just "order status Y".
                traceString += (if (traceString.isEmpty()) "" else " ") + "order status $traceMessage"
            }
            return traceString
        }
    }
}
