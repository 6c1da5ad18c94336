/*
 * Reports a wifi-profile-deleted event to Adobe Analytics. The shared mapper builds the common
 * context data, fixed settings-page fields are added, and the map is sent under a fixed click
 * action name. Events with other names are ignored.
 */
package analytics.wifi

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class WifiDeletedTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(
        event: BaseAnalyticsDataEventWrapper,
        onCompleted: (() -> Unit)?,
    ) {
        // The mapper runs for every event, before the event name is checked.
        val commonData = commonMapper.map(event)
        val trackedEvent = event.event.trackedEvent
        if (trackedEvent == "Wifi profile deleted") {
            // These assignments replace any values the mapper produced for the same keys.
            commonData["digitalData.page.attributes.pageNameContext"] = "my hub:settings and privacy:main"
            commonData["digitalData.page.pageInfo.pageID"] = "main"
            commonData["digitalData.page.category.primaryCategory"] = "settings and privacy"
            commonData["digitalData.page.pageInfo.siteCategory"] = "my hub"
            commonData["digitalData.page.category.pageType"] = "my hub"
            commonData["pageName"] = "my hub:settings and privacy:main"
            MobileCore.trackAction("click:my hub:wifi disconnected", commonData)
        }
    }
}
