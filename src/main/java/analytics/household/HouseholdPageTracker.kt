/*
 * Turns household-area analytics events into Adobe Mobile Core calls. Each event is first mapped
 * into a mutable map of context data. The tracked-event label then picks a branch that writes
 * fixed page keys into that map and sends it, either as a screen view through trackState or as a
 * user interaction through trackAction. A label that matches no branch sends nothing. The class is
 * also reached through trackHouseholdPageEvent, which only forwards to execute.
 */
package analytics.household

import com.adobe.marketing.mobile.MobileCore
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import mapping.Mapper
import analytics.core.AsyncAction

/**
 * The class is injected with the mapper that builds the base context data and holds no other
 * state, so one instance can handle any number of events.
 */
class HouseholdPageTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {
    /**
     * Matches event.event.trackedEvent exactly and case-sensitively against the labels below; with
     * no else branch, an unknown or differently spelled label falls through and no hit is sent.
     */
    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // The branches write into the map the mapper returns, so any same-named key from the
        // mapper is replaced by the fixed value here, while keys that no branch touches are sent
        // as the mapper produced them.
        val data = mapper.map(event)
        when (event.event.trackedEvent) {
            "Overview" -> {
                // This is the only screen view sent for the overview page; most action branches
                // below reuse its pageNameContext and pageID so that clicks are attributed to the
                // overview screen.
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                MobileCore.trackState("my hub:household:overview", data)
            }

            "Get new physical card page" -> {
                // Unlike most branches, this one also sets pageName and adds "&&events". It is
                // sent as an action named for the link card click, not as a page state.
                data["pageName"] = "my hub:household:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:overview"
                data["&&events"] = "event43"
                MobileCore.trackAction("click:my hub:link card", data)
            }

            "Don't leave household (pop up) " -> {
                // The label ends in a space, so the incoming trackedEvent must carry that trailing
                // space to reach this branch.
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                MobileCore.trackAction("loyalty:household:dont leave", data)
            }

            "Leave household confirmation button (pop up)" -> {
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                MobileCore.trackAction("loyalty:household:leave confirm", data)
            }

            "Leave household button" -> {
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                MobileCore.trackAction("loyalty:household:leave", data)
            }

            "Leave this household page (app)" -> {
                // The leave page sends a state of its own, so its pageNameContext and pageID name
                // the leave page rather than the overview.
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:leave"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "leave"
                MobileCore.trackState("my hub:household:leave", data)
            }

            "Click request a card button" -> {
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                MobileCore.trackAction("loyalty:household:request card", data)
            }

            "Request card page" -> {
                // No pageNameContext is written here, so the hit carries whatever value the mapper
                // supplied for that key, if any.
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "request card"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                MobileCore.trackState("my hub:household:request card", data)
            }

            "Remove from household" -> {
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                MobileCore.trackAction("loyalty:household:remove", data)
            }

            "Invite family page" -> {
                // This is the invite page state; the send invite action below uses the same invite
                // pageNameContext and pageID, so that action is attributed to the invite page.
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:invite"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "invite"
                MobileCore.trackState("my hub:household:invite", data)
            }

            "Click on Send me card" -> {
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                MobileCore.trackAction("loyalty:household:send card", data)
            }

            "Link a card page" -> {
                // It is sent under a myaccount:loyalty state name rather than the my hub:household
                // names used elsewhere, and pageName is set to the same string as the state name.
                data["pageName"] = "myaccount:loyalty:link card"
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "link card"
                MobileCore.trackState("myaccount:loyalty:link card", data)
            }

            "send invite button (app)" -> {
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:invite"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "invite"
                MobileCore.trackAction("loyalty:household:send invite", data)
            }

            "Link a card button" -> {
                // The button action keeps the overview pageNameContext but reports pageID as link
                // card. Like the physical card branch, it adds "&&events".
                data["digitalData.page.attributes.pageNameContext"] = "my hub:household:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "household"
                data["digitalData.page.pageInfo.pageID"] = "link card"
                data["&&events"] = "event43"
                MobileCore.trackAction("loyalty:household:link card", data)
            }
        }
    }

    /** The name the analytics event router calls for the household area; it tracks the event. */
    fun trackHouseholdPageEvent(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) =
        execute(event, callback)
}
