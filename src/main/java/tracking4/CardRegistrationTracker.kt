/*
 * Turns card-registration analytics events into MobileCore reports. The injected mapper first
 * builds a key-value map from the wrapped event. execute then picks a branch by the event's
 * trackedEvent string, overwrites a fixed set of digitalData.page keys in that map, and hands the
 * map to MobileCore.trackState or MobileCore.trackAction. Every branch sets the same five page
 * keys, and a few also set an events key or a page-name key. A trackedEvent string that matches no
 * branch leaves the map unused, and nothing is reported.
 */
package tracking4

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import analytics.loyalty.LoyaltyCardContinueEvent
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

/**
 * Implements AsyncAction for BaseAnalyticsDataEventWrapper, so callers hand each wrapped event to
 * execute. Its only dependency is the map-building mapper supplied through the injected
 * constructor.
 */
class CardRegistrationTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {
    @JvmField
    val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>> =
        commonMapper

    /**
     * The mapper's result is written into directly, so it must be a fresh mutable map this call
     * may change. Keys set below replace any the mapper already filled. Screen openings go to
     * MobileCore.trackState with the page name context as first argument. Taps and lookup results go to
     * MobileCore.trackAction with a short label.
     */
    override fun execute(event: BaseAnalyticsDataEventWrapper, block: (() -> Unit)?) {
        // Mapping happens before the event name is checked, so the mapper runs even for events
        // that match no branch below.
        val data = mapper.map(event)
        // Matching is by exact string comparison on trackedEvent. The names mix underscore-style
        // keys with phrases containing spaces, such as "card found", so a caller must send the
        // exact text. With no else branch, an unknown name falls through without any report.
        when (event.event.trackedEvent) {
            "open_choose_card_type_screen" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "physical or digital card"
                data["digitalData.page.attributes.pageNameContext"] = "registration:account registration:physical or digital card"
                // The state name equals the pageNameContext set just above, so editing one without
                // the other makes the two disagree in reports.
                MobileCore.trackState("registration:account registration:physical or digital card", data)
            }

            "tap_physical_and_digital_button" -> {
                // This tap reports pageID "account registration" rather than the screen's own
                // "physical or digital card" pageID, while keeping that screen's pageNameContext.
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "account registration"
                data["digitalData.page.attributes.pageNameContext"] = "registration:account registration:physical or digital card"
                // The two button taps send identical payloads. Only the label passed to
                // MobileCore.trackAction tells them apart.
                MobileCore.trackAction("physical+digital card", data)
            }
            "tap_digital_only_button" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "account registration"
                data["digitalData.page.attributes.pageNameContext"] = "registration:account registration:physical or digital card"
                MobileCore.trackAction("digital only", data)
            }

            "open_card_screen" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                // In every trackState branch of this file, pageID equals the last colon-separated
                // segment of pageNameContext. For example, "scan" comes from "registration:account
                // registration:scan".
                data["digitalData.page.pageInfo.pageID"] = "do you have a new card"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:do you have a new card"
                MobileCore.trackState("registration:account registration:do you have a new card", data)
            }

            "tap_scan_card_button" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "scan"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:scan"
                MobileCore.trackState("registration:account registration:scan", data)
            }

            "open_digital_card_opened" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "digital card"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:digital card"
                // Four branches attach an &&events value: event45 here, event42 for the
                // physical-card screen, and event43 for both link-card branches. All other
                // branches send none.
                data["&&events"] = "event45"
                MobileCore.trackState("registration:account registration:digital card", data)
            }

            "open_card_sent_screen" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "card sent home"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:card sent home"
                MobileCore.trackState("registration:account registration:card sent home", data)
            }
            "open_enter_old_card_number_screen" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "old card number"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:old card number"
                MobileCore.trackState("registration:account registration:old card number", data)
            }

            "open_transfer_old_card_screen" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "do you have an old card"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:do you have an old card"
                MobileCore.trackState("registration:account registration:do you have an old card", data)
            }

            "open_enter_card_number_screen" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "enter your card number"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:enter your card number"
                MobileCore.trackState("registration:account registration:enter your card number", data)
            }

            "open_physical_card_screen" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "physical card"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:physical card"
                data["&&events"] = "event42"
                MobileCore.trackState("registration:account registration:physical card", data)
            }

            "tap_link_card_button" -> {
                // Only this branch sets &&pageName. It is pinned to the enter-your-card-number
                // page name, which matches the pageNameContext set a few keys below.
                data["&&pageName"] =
                    "registration:account registration:enter your card number"
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "enter your card number"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:enter your card number"
                data["&&events"] = "event43"
                // This label carries a "click:" prefix, unlike the plain "link card" label sent by
                // the continue-button branch, though both send event43.
                MobileCore.trackAction("click:link this card", data)
            }

            // linking card
            "tap_enter_card_number_continue_button" -> {
                // The cast assumes every event named tap_enter_card_number_continue_button is a
                // LoyaltyCardContinueEvent. Any other type throws ClassCastException here, before
                // anything is reported.
                val trackedEvent = event.event as LoyaltyCardContinueEvent
                data["&&events"] = "event43"
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "account registration"

                // Only pageNameContext depends on validCardNumber. True keeps the
                // enter-your-card-number context and false reports the old-card-number context,
                // while the action label stays "link card" either way.
                if (trackedEvent.validCardNumber) {
                    data["digitalData.page.attributes.pageNameContext"] =
                        "registration:account registration:enter your card number"
                } else {
                    data["digitalData.page.attributes.pageNameContext"] =
                        "registration:account registration:old card number"
                }
                MobileCore.trackAction("link card", data)
            }

            "card found" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "account registration"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:enter your card number"
                // The found and not-found branches send identical payloads tied to the
                // enter-your-card-number context. Only the action label differs.
                MobileCore.trackAction("view:registration:card found", data)
            }

            "card not found" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "account registration"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:enter your card number"
                MobileCore.trackAction("view:registration:card not found", data)
            }

        }
    }
}
