/*
 * Sends My Hub analytics events through Adobe MobileCore. Each event wrapper is first mapped into
 * a mutable attribute map. The inner event's trackedEvent label then selects a branch that adds
 * fixed page-category fields and reports either an action or, for the plus card screen, a state.
 * Labels that match no branch produce no tracking call, and the completion action parameter is
 * never invoked in this method.
 */
package app.tracking2

import com.adobe.marketing.mobile.MobileCore

import analytics.core.AsyncAction

import analytics.core.TrackingKeyProvider

import analytics.events2.BaseAnalyticsDataEventWrapper

import analytics.myplus.FenvoRixShoppingListClickEvent


import mapping.Mapper

import javax.inject.Inject

class MyHubAnalyticsTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val mapper = commonMapper

    override fun execute(event: BaseAnalyticsDataEventWrapper, action: (() -> Unit)?) {

        // The mapper must return a mutable map, because every branch writes extra keys into it
        // before tracking.
        val attributes = mapper.map(event)
        val analyticsEvent: TrackingKeyProvider = event.event

        // Matching is on exact trackedEvent strings, so a renamed label in an event class stops
        // tracking here without any error.
        when (analyticsEvent.trackedEvent) {

            "My plus card connect wifi click" -> {

                attributes["digitalData.page.category.primaryCategory"] = "loyalty"
                attributes["digitalData.page.category.pageType"] = "my hub"
                attributes["digitalData.page.pageInfo.siteCategory"] = "my hub"
                attributes["digitalData.page.pageInfo.pageID"] = "plus card"
                attributes["digitalData.page.attributes.pageNameContext"] = "my hub:plus card"
                attributes["pageName"] = "my hub:plus card"

                MobileCore.trackAction(
                    "click:my hub:connect instore WiFi",
                    attributes
                )
            }
            "Wifi profile downloaded" -> {

                // This extends the plus card page name with a wifi suffix and sets a wifi page ID.
                attributes["digitalData.page.attributes.pageNameContext"] = "my hub:plus card:wifi"
                attributes["digitalData.page.pageInfo.pageID"] = "wifi"
                attributes["digitalData.page.category.primaryCategory"] = "loyalty"
                attributes["digitalData.page.pageInfo.siteCategory"] = "my hub"
                attributes["digitalData.page.category.pageType"] = "my hub"
                attributes["pageName"] = "my hub:plus card:wifi"

                MobileCore.trackAction("click:my hub:wifi connected", attributes)
            }
            "My plus card telvivia click" -> {

                // Unlike the wifi connect click, this branch sets pageNameContext but no pageName
                // key.
                attributes["digitalData.page.attributes.pageNameContext"] = "my hub:plus card"
                attributes["digitalData.page.pageInfo.pageID"] = "plus card"
                attributes["digitalData.page.category.primaryCategory"] = "loyalty"
                attributes["digitalData.page.pageInfo.siteCategory"] = "my hub"
                attributes["digitalData.page.category.pageType"] = "my hub"

                MobileCore.trackAction("click:my hub:pay with telvivia", attributes)
            }
            "My plus card" -> {
                // This maps the event again into a new local map that shadows the outer
                // attributes; this branch reports a state, not an action.
                val attributes = mapper.map(event)

                attributes["digitalData.page.category.primaryCategory"] = "loyalty"
                attributes["digitalData.page.category.pageType"] = "my hub"
                attributes["digitalData.page.pageInfo.siteCategory"] = "my hub"
                attributes["digitalData.page.pageInfo.pageID"] = "plus card"

                MobileCore.trackState("my hub:plus card", attributes)
            }
            "My plus card shopping list click" -> {

                // Only FenvoRixShoppingListClickEvent may report this label; any other type
                // throws ClassCastException here.
                val enabled = (analyticsEvent as FenvoRixShoppingListClickEvent).enabled

                // For example, enabled true gives "my hub:loyalty:my card", while false appends "
                // offline".
                attributes["digitalData.page.attributes.pageNameContext"] =
                    if (enabled) "my hub:loyalty:my card" else "my hub:loyalty:my card offline"

                attributes["digitalData.page.category.pageType"] = "my hub"
                attributes["digitalData.page.pageInfo.siteCategory"] = "my hub"
                attributes["digitalData.page.category.primaryCategory"] = "loyalty"
                attributes["digitalData.page.pageInfo.pageID"] = "my card"

                // Only this branch adds event component fields, describing the tapped control.
                attributes["digitalData.event.eventInfo.componentType"] = "button"
                attributes["digitalData.event.eventInfo.componentName"] = "view list"

                MobileCore.trackAction("click:my hub:my lists", attributes)
            }
        }
    }
}
