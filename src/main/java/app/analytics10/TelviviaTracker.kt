/*
 * Sends one of two loyalty-hub button clicks to Adobe Mobile Core, chosen by an exact match on the
 * event's trackedEvent string. Both branches merge the fixed hub page data into the mapped map and
 * then add their own keys. Events matching neither constant leave the map filled, and nothing is
 * sent.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import javax.inject.Inject

class TelviviaTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val mapper = commonMapper

    override fun execute(
        easyAnalyticsDataEventWrapperAnalytics10: BaseAnalyticsDataEventWrapper,
        success: (() -> Unit)?
    ) {
        val data = mapper.map(easyAnalyticsDataEventWrapperAnalytics10)

        when (easyAnalyticsDataEventWrapperAnalytics10.event.trackedEvent) {
            ACTIVATE_TELVIVIA ->  {
                // putAll replaces any mapper-provided page keys with the fixed hub values.
                data.putAll(myHubPageData())
                data["&&events"] = "event139"
                MobileCore.trackAction("click:my hub:telvivia activated", data)
            }
            PAY_WITH_TELVIVIA -> {
                data.putAll(myHubPageData())
                // The click is described as a button component instead of being given an &&events
                // value.
                data["digitalData.event.eventInfo.componentType"] = "button"
                data["digitalData.event.eventInfo.componentName"] = "ready to pay with telvivia"
                MobileCore.trackAction("click:my hub:ready to pay with telvivia", data)
            }

        }
    }

    companion object {
        /**
         * Matching is exact, including capitalisation and spaces.
         */
        private const val ACTIVATE_TELVIVIA = "Click on activate Telvivia"
        private const val PAY_WITH_TELVIVIA = "Click on pay with Telvivia"

        @JvmStatic
        fun myHubPageData() = linkedMapOf(
            "digitalData.page.pageInfo.pageID" to "my card",
            "digitalData.page.category.primaryCategory" to "loyalty",
            "digitalData.page.category.pageType" to "my hub",
            "digitalData.page.pageInfo.siteCategory" to "my hub",
            "digitalData.page.attributes.pageNameContext" to "my hub:loyalty:my card"
        )

    }
}
