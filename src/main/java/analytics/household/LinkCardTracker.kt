/*
 * Sends Adobe Mobile Core hits for the link-card flow of the household area. The event is mapped
 * into context data, fixed page keys are added for the matched label, and the map is sent as a
 * state or an action. A label that matches none of the three branches sends nothing.
 */
package analytics.household

import com.adobe.marketing.mobile.MobileCore
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import mapping.Mapper
import analytics.core.AsyncAction

class LinkCardTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {
    /**
     * Labels are matched exactly; there is no else branch.
     */
    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        val data = mapper.map(event)
        when (event.event.trackedEvent) {
            "Link card button 2 (app)" -> {
                // The button action is sent with pageID overview but the link card
                // pageNameContext. It is the only branch in this class that adds "&&events".
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:link card"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["&&events"] = "event43"
                MobileCore.trackAction("loyalty:household:link card2", data)
            }

            "Link card page (app)" -> {
                // Link card and scan are both screen views, each with its own pageNameContext and
                // pageID.
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:link card"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "link card"
                MobileCore.trackState("my hub:household:link card", data)
            }

            "Scan card (app)" -> {
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:scan"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "scan"
                MobileCore.trackState("my hub:household:scan", data)
            }
        }
    }
}
