/*
 * Reports checkout screens, banner clicks and the add-to-calendar action to Adobe MobileCore. Most
 * branches take the mapper's context map, set four or five page keys, and send a fixed action or
 * state name. The calendar branch instead builds a map of static order-confirmation fields,
 * including login state, language, customer and transaction values. It copies that map over a
 * freshly mapped one, so these fields win over anything the mapper supplied. Unknown event names
 * send nothing.
 */
package app.analytics10

import com.adobe.marketing.mobile.MobileCore
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import mapping.Mapper
import app.misc.MiscUtils.Companion.getLoginState
import app.misc.joinValues
import app.tracking.AddOrderToCalendarEvent

class CheckoutTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val mapper = commonMapper

    override fun execute(event: BaseAnalyticsDataEventWrapper, onComplete: (() -> Unit)?) {
        val data = mapper.map(event)
        val trackedEvent = event.event
        when (trackedEvent.trackedEvent) {
            "checkout_time_slot_selection_easy_access_time_slot_banner_clicked" -> {
                data["digitalData.page.attributes.pageNameContext"] = "app:checkout:slot selection:overview"
                data["digitalData.page.category.pageType"] = "checkout"
                data["digitalData.page.category.primaryCategory"] = "checkout"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                MobileCore.trackAction("click: edit time", data)
            }
            "checkout_time_slot_selection_easy_access_service_banner_clicked" -> {
                data["digitalData.page.attributes.pageNameContext"] = "app:checkout:slot selection:overview"
                data["digitalData.page.category.pageType"] = "checkout"
                data["digitalData.page.category.primaryCategory"] = "checkout"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                MobileCore.trackAction("click: edit delivery", data)
            }
            "checkout_order_summary_easy_service_banner_clicked" -> {
                data["digitalData.page.attributes.pageNameContext"] = "app:checkout:order summary:summary"
                data["digitalData.page.category.pageType"] = "checkout"
                data["digitalData.page.category.primaryCategory"] = "checkout"
                data["digitalData.page.pageInfo.pageID"] = "summary"
                MobileCore.trackAction("click: edit delivery", data)
            }
            "checkout_order_summary_easy_access_time_slot_banner_clicked" -> {
                data["digitalData.page.attributes.pageNameContext"] = "app:checkout:order summary:summary"
                data["digitalData.page.category.pageType"] = "checkout"
                data["digitalData.page.category.primaryCategory"] = "checkout"
                data["digitalData.page.pageInfo.pageID"] = "summary"
                MobileCore.trackAction("click: edit time", data)
            }
            "order_details_opened" -> {
                data["digitalData.page.attributes.pageNameContext"] = "app:checkout:order details:service selection"
                data["digitalData.page.category.pageType"] = "checkout"
                data["digitalData.page.category.primaryCategory"] = "checkout"
                data["digitalData.page.pageInfo.pageID"] = "order details:service selection"
                data["digitalData.page.category.subCategory1"] = "order details"

                // This is the only non-calendar branch that sends a state, and the only one that
                // sets subCategory1.
                MobileCore.trackState("app:checkout:order details:service selection", data)
            }
            "add_order_to_calendar" -> {
                // The smart cast makes isGuest, isMember, orderId, storeId and product reachable.
                // Another type sent under this name throws ClassCastException.
                trackedEvent as AddOrderToCalendarEvent

                // This branch sends temp, a second map from the mapper, rather than data.
                val temp = mapper.map(event)

                // These keys override the mapped values. isGuest true gives "invoice request" and
                // false gives "no invoice request"; isMember true gives "amended order" and false
                // gives "new order". joinValues receives only the product here, with no event id.
                val commonFieldsMap = mutableMapOf(
                    "digitalData.page.category.pageType" to "checkout",
                    "digitalData.user.profile.attributes.loginStatus" to getLoginState(event),
                    "digitalData.page.pageInfo.language" to event.baseData.language,
                    "digitalData.page.pageInfo.digitalChannel" to "app_shop.example",
                    "digitalData.page.pageInfo.siteCategory" to "checkout",
                    "digitalData.page.category.primaryCategory" to "orderConfirmation",
                    "digitalData.page.pageInfo.pageID" to "orderConfirmation",
                    "digitalData.page.attributes.pageNameContext" to "checkout:orderConfirmation",
                    "digitalData.transaction.invoiceRequest" to if (trackedEvent.isGuest) "invoice request" else "no invoice request",
                    "digitalData.transaction.transactionID" to trackedEvent.orderId,
                    "digitalData.transaction.orderType" to if (trackedEvent.isMember) "amended order" else "new order",
                    "pageName" to "checkout:orderConfirmation",
                    "&&products" to joinValues(trackedEvent.product),
                )

                // The profile ID is added only when a hash is present; otherwise any mapped value
                // under that key stays.
                event.baseData.customerIdHash?.let {
                    commonFieldsMap["digitalData.user.profile.profileInfo.profileID"] = it
                }
                // "Individual" becomes private and any other non-null type becomes business, so
                // "Company" would be reported as business. A null type adds nothing.
                event.baseData.customerType?.let {
                    commonFieldsMap["digitalData.user.profile.attributes.customerType"] =
                        if (it == "Individual") "private" else "business"
                }

                // storeId is written to paymentMethodDetails directly on temp. commonFieldsMap has
                // no such key, so the putAll below leaves it in place.
                trackedEvent.storeId?.let {
                    temp["digitalData.transaction.paymentMethodDetails"] = it
                }

                // Override with static fields
                temp.putAll(commonFieldsMap)

                MobileCore.trackAction("click: add to calendar", temp)
            }
        }
    }
}
