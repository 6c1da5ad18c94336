/*
 * Turns list-screen analytics events into payloads for the Adobe mobile SDK. commonMapper first
 * builds the shared key/value map from the wrapper. The branch that matches the event's
 * trackedEvent string then adds fixed page tags and sends the map. The screen view goes out
 * through MobileCore.trackState and the two button clicks through MobileCore.trackAction. Any
 * other event name matches no branch, so nothing is sent.
 */
package app.analytics7

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class ListPageTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // The mapper's map is changed in place, so each assignment below replaces any value the
        // mapper already put under the same key.
        val data = commonMapper.map(event)
        val name = event.event.trackedEvent
        when (name) {
            "List details" -> {
                // Only this screen-view branch writes pageName; the two click branches carry the
                // page only in pageNameContext.
                data["pageName"] = "my hub:my list:my shopping list details"
                data["digitalData.page.category.pageType"] = "my list"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.pageInfo.pageID"] = "my shopping list details"
                data["digitalData.page.category.primaryCategory"] = "my list"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:my list:my shopping list details"
                MobileCore.trackState("my hub:my list:my shopping list details", data)
            }
            "Add a quick note" -> {
                data["digitalData.page.category.pageType"] = "my list"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.pageInfo.pageID"] = "my shopping list details"
                data["digitalData.page.category.primaryCategory"] = "my list"
                data["digitalData.event.eventInfo.componentType"] = "button"
                data["digitalData.event.eventInfo.componentName"] = "add note"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:my list:my shopping list details"
                MobileCore.trackAction("click:lists:add a quick note", data)
            }
            "Switch to my list" -> {
                data["digitalData.page.category.pageType"] = "my list"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.pageInfo.pageID"] = "my shopping list details"
                data["digitalData.page.category.primaryCategory"] = "my list"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:my list:my shopping list details"
                MobileCore.trackAction("click:lists:switch to my list view", data)
            }
        }
    }
}
