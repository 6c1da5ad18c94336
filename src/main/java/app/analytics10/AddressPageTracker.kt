/*
 * Reports the address pages of the account hub to Adobe. Each execute call maps the wrapper to a
 * parameter map, then branches on trackedEvent. The three "Opening ..." events fill the page keys
 * and send a page view with MobileCore.trackState. "Save address" adds button component keys and
 * sends a click with MobileCore.trackAction. Unknown event names fall through the when without
 * sending anything, and callback is never called.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class AddressPageTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {
        // A value that is not a BaseAnalyticsDataEventWrapper throws ClassCastException before
        // anything is mapped.
        val wrapper = event as BaseAnalyticsDataEventWrapper
        val params = mapper.map(wrapper)

        // trackedEvent strings are matched exactly, case included, so "opening a new address"
        // would match no branch.
        when (wrapper.event.trackedEvent) {
            "Opening a new address" -> {
                // The pageNameContext value and the first argument of MobileCore.trackState are the same
                // "my hub:address:..." string. Change both together when renaming a page.
                params["digitalData.page.category.pageType"] = "my hub"
                params["digitalData.page.pageInfo.siteCategory"] = "my hub"
                params["digitalData.page.category.primaryCategory"] = "address"
                params["digitalData.page.pageInfo.pageID"] = "add address"
                params["digitalData.page.attributes.pageNameContext"] = "my hub:address:add address"

                MobileCore.trackState("my hub:address:add address", params)
            }

            "Opening address autosuggest" -> {
                params["digitalData.page.category.pageType"] = "my hub"
                params["digitalData.page.pageInfo.siteCategory"] = "my hub"
                params["digitalData.page.category.primaryCategory"] = "address"
                params["digitalData.page.pageInfo.pageID"] = "autosuggest"
                params["digitalData.page.attributes.pageNameContext"] = "my hub:address:autosuggest"

                MobileCore.trackState("my hub:address:autosuggest", params)
            }

            "Opening address book" -> {
                params["digitalData.page.category.pageType"] = "my hub"
                params["digitalData.page.pageInfo.siteCategory"] = "my hub"
                params["digitalData.page.category.primaryCategory"] = "address"
                params["digitalData.page.pageInfo.pageID"] = "addressbookpage"
                params["digitalData.page.attributes.pageNameContext"] = "my hub:address:addressbookpage"

                MobileCore.trackState("my hub:address:addressbookpage", params)
            }

            "Save address" -> {
                // The save click reuses the add-address page keys, pageID "add address" included,
                // so the click is attributed to the page the button sits on.
                params["digitalData.page.category.pageType"] = "my hub"
                params["digitalData.page.pageInfo.siteCategory"] = "my hub"
                params["digitalData.page.category.primaryCategory"] = "address"
                params["digitalData.page.pageInfo.pageID"] = "add address"
                // Only this branch sets the componentType and componentName keys; trackAction gets
                // "click:" followed by the same component name.
                params["digitalData.event.eventInfo.componentType"] = "button"
                params["digitalData.event.eventInfo.componentName"] = "save address"
                params["digitalData.page.attributes.pageNameContext"] = "my hub:address:add address"

                MobileCore.trackAction("click:save address", params)
            }
        }
    }
}
