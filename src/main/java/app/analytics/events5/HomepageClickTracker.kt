/*
 * Turns homepage tile click events into Adobe Mobile Core actions. execute picks an action name
 * from the event's tracked name, builds the shared context data with the injected mapper, adds
 * fixed homepage and tile fields on top, and sends the result with MobileCore.trackAction.
 */
package app.analytics.events5

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class HomepageClickTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: Function0<Unit>?) {
        // Nine tracked names are accepted, each becoming "click:homepage:" plus a label; any other
        // name throws IllegalStateException before the mapper runs or anything is sent.
        val eventName = when (event.event.trackedEvent) {
            "anonymous clicked" -> "click:homepage:anonymous"
            "non loyalty clicked" -> "click:homepage:non loyalty"
            "points clicked" -> "click:homepage:points"
            "onboarding clicked" -> "click:homepage:onboarding"
            "savings clicked" -> "click:homepage:savings"
            "personal offers clicked" -> "click:homepage:personal offers"
            "ab plus wallet clicked" -> "click:homepage:ab plus wallet"
            "free products clicked" -> "click:homepage:free products"
            "coupons clicked" -> "click:homepage:coupons"
            else -> throw IllegalStateException("Unexpected tracked event: ${event.event.trackedEvent}")
        }
        val data = commonMapper.map(event)
        // These keys are written after mapping, so they replace any value the mapper put under the
        // same key.
        data["pageName"] = "homepage:index"
        data["digitalData.page.category.pageType"] = "homepage"
        data["digitalData.page.pageInfo.siteCategory"] = "homepage"
        data["digitalData.page.category.primaryCategory"] = "homepage"
        data["digitalData.page.pageInfo.pageID"] = "index"
        data["digitalData.page.attributes.pageNameContext"] = "homepage:index"
        data["digitalData.event.eventInfo.componentType"] = "tile"
        data["digitalData.event.eventInfo.componentName"] = "content tile"
        MobileCore.trackAction(eventName, data)
    }
}
