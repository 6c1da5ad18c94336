/*
 * Enriches a mapped analytics event with fixed checkout or homepage page-context keys and sends it
 * as one Adobe Mobile Core action. The injected mapper turns the wrapped event into a mutable
 * string map, and `execute` then branches on the tracked event name. Each recognised name
 * overwrites four or five `digitalData.page` keys and calls `MobileCore.trackAction` with its own
 * action name. For any other name the mapper still runs, but nothing is sent.
 */
package app.analytics10

import app.common.NullStringSource
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import javax.inject.Inject

class CheckoutOrderAnalyticsTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val eventMapper = commonMapper


    override fun execute(input: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // Mapping happens before the name check, so even unrecognised events pay for it. The
        // returned map is changed in place, which is why the mapper must produce a `MutableMap`.
        val eventData = eventMapper.map(input)
        when (input.event.trackedEvent) {
            "delivery_type_order_placed" -> {
                // A hard cast: if an event with this name is not a `NullStringSource`,
                // `ClassCastException` is thrown before any key is set or anything is sent.
                val event = input.event as NullStringSource
                eventData["digitalData.page.category.pageType"] = "checkout"
                eventData["digitalData.page.category.primaryCategory"] = "checkout"
                eventData["digitalData.page.pageInfo.pageID"] = "orderConfirmation"
                eventData["digitalData.page.attributes.pageNameContext"] = "app:checkout:orderConfirmation"
                // Keys written above replace any value the mapper produced under the same key.
                // Every other mapped key is sent unchanged.
                MobileCore.trackAction(
                    "orderConfirmation",
                    eventData
                )
            }
            "home_fast_delivery_banner_click" -> {
                eventData["digitalData.page.category.pageType"] = "homepage"
                eventData["digitalData.page.category.primaryCategory"] = "homepage"
                eventData["digitalData.page.pageInfo.pageID"] = "homepage"
                eventData["digitalData.page.attributes.pageNameContext"] = "app:homepage"
                MobileCore.trackAction(
                    "app:homepage:clicks on fast delivery banner",
                    eventData
                )
            }
            "fast_delivery_type_selected" -> {
                eventData["digitalData.page.category.pageType"] = "checkout"
                eventData["digitalData.page.category.primaryCategory"] = "checkout"
                eventData["digitalData.page.pageInfo.pageID"] = "order details:service selection"
                // This is the only branch here that sets `subCategory1`, so the other two actions
                // carry whatever value the mapper supplied for it, if any.
                eventData["digitalData.page.category.subCategory1"] = "order details"
                eventData["digitalData.page.attributes.pageNameContext"] = "app:checkout:order details:service selection"
                MobileCore.trackAction(
                    "app:checkout:clicks on fast delivery",
                    eventData
                )

            }
        }
    }
}
