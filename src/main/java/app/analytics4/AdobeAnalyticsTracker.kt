/*
 * Sends tracking events to Adobe Mobile Core. First the injected mapper turns the event wrapper
 * into a mutable string map. Then the event's trackedEvent name picks which page fields are added
 * and whether the map goes out as an action or as a state. The page fields are added to the same
 * map the mapper returned, so they overwrite any values the mapper put under those keys.
 */
package app.analytics4

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class AdobeAnalyticsTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, onComplete: (() -> Unit)?) {
        val data = commonMapper.map(event)

        // Only these three exact names send anything; any other trackedEvent value builds the map
        // and then drops it. All three branches add the same five page keys.
        when(event.event.trackedEvent) {
            "Past 12 month" -> {
                data["digitalData.page.attributes.pageNameContext"] = "my hub:savings:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "savings"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                // The first two branches send an action named after the event itself; for example
                // "Last purchase" sends trackAction("Last purchase", data) with pageID "overview".
                MobileCore.trackAction("Past 12 month", data)
            }
            "Last purchase" -> {
                data["digitalData.page.attributes.pageNameContext"] = "my hub:savings:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "savings"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                MobileCore.trackAction("Last purchase", data)
            }
            "Savings screen opened" -> {
                data["digitalData.page.attributes.pageNameContext"] = "my hub:savings:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "savings"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                // The screen-open branch sends a state instead of an action, keyed by the same
                // page name it writes into pageNameContext.
                MobileCore.trackState("my hub:savings:overview", data)
            }
        }
    }

}
