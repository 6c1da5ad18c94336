/*
 * Sends Adobe Analytics screen-view data for two loyalty card screens. The shared mapper builds
 * the base map from the event, the trackedEvent string picks a case, and that case adds page-name
 * and page-category keys and passes the map to MobileCore.trackState. Any other trackedEvent
 * builds the map but sends nothing.
 */
package altalio

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class LoyaltyCardScreenTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {
    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        val eventMap = commonMapper.map(event)
        when (event.event.trackedEvent) {
            "congratulations_screen_open" -> {
                // pageName equals the first MobileCore.trackState argument in both branches; keep the two
                // identical.
                eventMap["pageName"] = "myaccount:loyalty:link card confirmation"
                eventMap["digitalData.page.category.pageType"] = "my hub"
                eventMap["digitalData.page.pageInfo.siteCategory"] = "myaccount"
                eventMap["digitalData.page.category.primaryCategory"] = "loyalty"
                eventMap["digitalData.page.pageInfo.pageID"] = "link card confirmation"

                MobileCore.trackState("myaccount:loyalty:link card confirmation", eventMap)
            }
            "scan_screen_open" -> {
                // Writes the same keys as the confirmation case; only pageName, pageID and the
                // state name differ, and pageName again equals the trackState name.
                eventMap["pageName"] = "myaccount:loyalty:scan card"
                eventMap["digitalData.page.category.pageType"] = "my hub"
                eventMap["digitalData.page.pageInfo.siteCategory"] = "myaccount"
                eventMap["digitalData.page.category.primaryCategory"] = "loyalty"
                eventMap["digitalData.page.pageInfo.pageID"] = "scan card"
                MobileCore.trackState("myaccount:loyalty:scan card", eventMap)
            }
        }
    }
}
