/*
 * Reports points history screen analytics to Adobe Mobile Core. execute maps the event to shared
 * context data, then sends the four tab-click names through the companion helper, each with its
 * own action name. Another branch handles a tab-opened name separately, and unlisted names send
 * nothing.
 */
package app.analytics.events5

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper
import tracking.TrackingEventBase
import utils.StringUtils

class PointsHistoryTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: Function0<Unit>?) {
        // The map is built once here and then changed in place by whichever branch runs.
        val mappedData = commonMapper.map(event)
        // Action names differ in spacing: "click: points history" and "click: points expiration"
        // have a space after the colon, while the month tabs do not.
        when (event.event.trackedEvent) {
            "points history tab click" -> sendPointsHistoryEvent("click: points history", mappedData)
            "points history current month tab click" -> sendPointsHistoryEvent("click:this month", mappedData)
            "points history last month tab click" -> sendPointsHistoryEvent("click:last month", mappedData)
            "points history expiration tab click" -> sendPointsHistoryEvent("click: points expiration", mappedData)
            "a points history tab was opened" -> {
                event.event as TrackingEventBase
                mappedData["pageName"] = "my hub:points:points history"
                mappedData["digitalData.page.category.pageType"] = "my hub"
                mappedData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                mappedData["digitalData.page.category.primaryCategory"] = "points"
                mappedData["digitalData.page.pageInfo.pageID"] = "points history"
                // This path always ends in a NullPointerException
                StringUtils.nullOnEmpty(null)
                throw NullPointerException()
            }
        }
    }

    companion object {

        /**
         * Writes the points history page fields into the given map in place, overwriting keys of
         * the same name, then sends it as an action. Because it sits in the companion, it needs no
         * tracker instance or mapper.
         */
        fun sendPointsHistoryEvent(eventName: String, additionData: MutableMap<String, String>) {
            additionData["digitalData.page.category.pageType"] = "my hub"
            additionData["digitalData.page.pageInfo.siteCategory"] = "my hub"
            additionData["digitalData.page.category.primaryCategory"] = "points"
            additionData["digitalData.page.pageInfo.pageID"] = "points history"
            additionData["digitalData.page.attributes.pageNameContext"] = "my hub:points:points history"
            MobileCore.trackAction(eventName, additionData)
        }
    }

}
