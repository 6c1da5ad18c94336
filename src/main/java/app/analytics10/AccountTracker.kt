/*
 * Sends Adobe MobileCore analytics calls for account, registration and profile events. For each
 * event, the injected mapper first builds a mutable context-data map. The branch chosen by the
 * event's trackedEvent name then overwrites a fixed set of page and event keys in that map and
 * sends it, either as an action through MobileCore.trackAction or as a screen view through
 * MobileCore.trackState. Names that match no branch send nothing. Calls share no state, because
 * every execute works on its own freshly mapped map.
 */
package app.analytics10

import com.adobe.marketing.mobile.MobileCore
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import mapping.Mapper
import app.analytics.events2.CompleteMyProfileNotification

class AccountTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val mapper = commonMapper

    /**
     * Each matching event produces exactly one MobileCore call. The map is built before the name
     * is checked, so mapping also runs for events that end up sending nothing.
     */
    override fun execute(event: BaseAnalyticsDataEventWrapper, onComplete: (() -> Unit)?) {
        val data = mapper.map(event)
        val trackedEvent = event.event

        // Matching uses the exact string, so a name that differs in case or spacing falls through
        // every branch.
        when (trackedEvent.trackedEvent) {
            "complete my profile notification" -> {
                // After this smart cast, trackedEvent is a CompleteMyProfileNotification, which
                // makes points reachable. A differently typed event sent under this name would
                // throw ClassCastException here.
                trackedEvent as CompleteMyProfileNotification

                data["pageName"] = "homepage:index"
                data["digitalData.page.category.pageType"] = "homepage"
                data["digitalData.page.pageInfo.siteCategory"] = "homepage"
                data["digitalData.page.category.primaryCategory"] = "homepage"
                data["digitalData.page.pageInfo.pageID"] = "index"
                data["digitalData.event.eventInfo.componentType"] = "snackbar"
                data["digitalData.event.eventInfo.componentName"] = "complete profile"
                // Points are sent as their toString() text.
                data["digitalData.page.attributes.points"] = trackedEvent.points.toString()
                data["digitalData.page.attributes.pointsType"] = "earn:complete profile"
                data["digitalData.page.attributes.pageNameContext"] = "homepage:index"

                MobileCore.trackAction("action:complete profile:confirmation", data)
            }
            "add email address opened" -> {
                // This branch sets no pageName, so whatever pageName the mapper put in the map, if
                // any, is sent unchanged.
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "add email address"
                data["digitalData.page.attributes.pageNameContext"] = "registration:account registration:add email address"

                // trackState records this as a screen view rather than a click, using the same
                // string that was written to pageNameContext.
                MobileCore.trackState("registration:account registration:add email address", data)
            }
            "add email verification clicked" -> {
                data["pageName"] = "registration:account registration:add email address"
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "add email address"
                data["digitalData.page.attributes.pageNameContext"] = "registration:account registration:add email address"
                // Both verification clicks use the same componentName and type; only pageID,
                // pageName and the name given to MobileCore.trackAction differ.
                data["digitalData.event.eventInfo.componentName"] = "send verification email"
                data["digitalData.event.eventInfo.componentType"] = "CTA button"

                MobileCore.trackAction("click:add email verification email", data)
            }
            "email verification clicked" -> {
                data["pageName"] = "registration:account registration:email verification"
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "email verification"
                data["digitalData.page.attributes.pageNameContext"] = "registration:account registration:email verification"
                data["digitalData.event.eventInfo.componentName"] = "send verification email"
                data["digitalData.event.eventInfo.componentType"] = "CTA button"

                MobileCore.trackAction("click:send verification email", data)
            }
            "email verification opened" -> {

                // The opened and clicked verification branches write identical page keys. The
                // clicked branch also adds componentName and componentType and sends an action
                // instead of a state.
                data["pageName"] = "registration:account registration:email verification"
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "email verification"
                data["digitalData.page.attributes.pageNameContext"] = "registration:account registration:email verification"

                // Here MobileCore.trackState gets the short name "email verification", while pageName keeps
                // the full registration path.
                MobileCore.trackState("email verification", data)
            }
            "add a new address opened" -> {
                // The address screen reports under the my hub and loyalty categories rather than
                // registration, and it also sets no pageName.
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my ab"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "address"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:address"

                MobileCore.trackState("my hub:loyalty:address", data)
            }
        }
    }
}
