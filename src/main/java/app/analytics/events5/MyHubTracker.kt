/*
 * Reports My Hub screen analytics to Adobe Mobile Core. execute first builds the shared context
 * data with the injected mapper, then branches on the event's tracked name. Five loyalty program
 * names each fill the same page fields with their own page ID and send a state. The tooltip
 * completion name fills points and voucher fields and sends an action instead. Names outside these
 * six send nothing.
 */
package app.analytics.events5

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper
import onboarding.tracking.TrackingEvent

class MyHubTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: Function0<Unit>?) {
        // The mapper runs before the tracked name is checked, so it is called even for names that
        // end up sending nothing.
        val data = commonMapper.map(event)
        val payload = event.event

        // This when is a statement without an else, so an unrecognised name such as "join now"
        // with a space falls through silently rather than throwing.
        when (payload.trackedEvent) {
            "join_now" -> {
                // The state name passed to trackState repeats pageNameContext; for example
                // "join_now" gives pageID "join now", and both strings are "my hub:ab plus:join
                // now".
                data["digitalData.page.attributes.pageNameContext"] = "my hub:ab plus:join now"
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "ab plus"
                data["digitalData.page.pageInfo.pageID"] = "join now"
                MobileCore.trackState("my hub:ab plus:join now", data)
            }
            "get_rewarded" -> {
                data["digitalData.page.attributes.pageNameContext"] = "my hub:ab plus:get rewarded"
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "ab plus"
                data["digitalData.page.pageInfo.pageID"] = "get rewarded"
                MobileCore.trackState("my hub:ab plus:get rewarded", data)
            }
            "features" -> {
                data["digitalData.page.attributes.pageNameContext"] = "my hub:ab plus:features"
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "ab plus"
                data["digitalData.page.pageInfo.pageID"] = "features"
                MobileCore.trackState("my hub:ab plus:features", data)
            }
            "access_benefits" -> {
                data["digitalData.page.attributes.pageNameContext"] = "my hub:ab plus:access benefits"
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "ab plus"
                data["digitalData.page.pageInfo.pageID"] = "access benefits"
                MobileCore.trackState("my hub:ab plus:access benefits", data)
            }
            "new_program" -> {
                // Here the tracked name "new_program" is reported under the label "loyalty
                // program", not a label built from the tracked name.
                data["digitalData.page.attributes.pageNameContext"] = "my hub:ab plus:loyalty program"
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "ab plus"
                data["digitalData.page.pageInfo.pageID"] = "loyalty program"
                MobileCore.trackState("my hub:ab plus:loyalty program", data)
            }
            "earn_and_burn_tooltips_passed" -> {
                // The cast requires the payload to be a TrackingEvent; any other type throws
                // ClassCastException before any field is set or anything is sent.
                payload as TrackingEvent
                data["digitalData.page.attributes.pageNameContext"] = "my hub:points:burn:vouchers:overview"
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "points"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.event.eventInfo.componentType"] = "tooltips"
                data["digitalData.page.attributes.pointsType"] = "points"
                data["digitalData.page.category.subCategory2"] = "vouchers"
                data["digitalData.page.category.subCategory1"] = "burn"
                data["digitalData.event.eventInfo.componentName"] = "finish tooltips"
                // Unlike the other branches this sends an action, not a state, and it sets
                // component, points type and subcategory fields that the state branches leave to
                // the mapper.
                MobileCore.trackAction("click:points:finish tooltips", data)
            }
        }
    }
}
