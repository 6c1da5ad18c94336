/*
 * Sends analytics events to Adobe MobileCore. The injected mapper first turns each event into a
 * mutable context-data map. The event's trackedEvent string then picks a branch, which adds page
 * keys to that map. The details-screen branch sends the map as a state (screen view), and the
 * activate branch sends it as an action (click). Events with any other trackedEvent value are
 * mapped but not sent.
 */
package app.analytics.adobe

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper
import offers.ActivateFreeDeliveryOfferClickEvent
import offers.OpenFreeDeliveryOfferDetailsEvent

class AdobeAnalyticsTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        val contextData = commonMapper.map(event)
        // The branch is chosen only by the raw string, and each branch then casts event.event to a
        // concrete class. If the string and the class disagree, the cast throws a
        // ClassCastException.
        when (event.event.trackedEvent) {
            "open_free_delivery_offer_details_screen" -> {
                val detailsEvent = event.event as OpenFreeDeliveryOfferDetailsEvent
                // isActivated is checked before isFromBanner. Both true gives "free delivery
                // activated", and both false gives "free delivery not enough points".
                val pageId = when {
                    detailsEvent.isActivated -> "free delivery activated"
                    detailsEvent.isFromBanner -> "free delivery activate"
                    else -> "free delivery not enough points"
                }
                // The format fills the single %s, so a banner case gives "my hub:loyalty:free
                // delivery activate".
                val pageName = "my hub:loyalty:%s".format(
                    pageId
                )
                contextData["digitalData.page.category.pageType"] =
                    "myaccount"
                contextData["digitalData.page.pageInfo.siteCategory"] =
                    "my hub"
                contextData["digitalData.page.category.primaryCategory"] =
                    "loyalty"
                contextData["digitalData.page.pageInfo.pageID"] = pageId
                // trackState takes pageName as its own argument, so this branch does not add it to
                // contextData, unlike the action branch below.
                MobileCore.trackState(pageName, contextData)
            }
            "activate_offer" -> {
                val clickEvent = event.event as ActivateFreeDeliveryOfferClickEvent
                val pageName = "my hub:loyalty:%s".format(
                    "free delivery activate"
                )
                // trackAction takes only the action name, so the page name travels inside the
                // context data, both here and again under pageNameContext.
                contextData["pageName"] = pageName
                contextData["&&events"] = "event87"
                // The map holds only String values, so pointsToActivate must be a String to
                // compile here.
                contextData["digitalData.page.attributes.points"] = clickEvent.pointsToActivate
                contextData["digitalData.page.category.pageType"] =
                    "myaccount"
                contextData["digitalData.page.attributes.pointsType"] =
                    "free delivery"
                contextData["digitalData.page.pageInfo.siteCategory"] =
                    "my hub"
                contextData["digitalData.page.category.primaryCategory"] =
                    "loyalty"
                contextData["digitalData.page.pageInfo.pageID"] =
                    "free delivery activate"
                contextData["digitalData.page.attributes.pageNameContext"] =
                    pageName
                MobileCore.trackAction("activate offer", contextData)
            }
        }
    }
}
