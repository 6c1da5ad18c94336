/*
 * Sends Adobe Analytics data for loyalty and plus card screens and actions in the my hub area. The
 * shared mapper builds the base context-data map from the event, and two page keys common to all
 * cases are added. The trackedEvent string then picks a case that adds its page keys and sends the
 * map once through MobileCore: trackState for screen views, trackAction for confirmations, errors
 * and offer activation. Registration errors build their message from the failed event's error
 * fields, and personal-offer activation adds a products string.
 */
package altalio

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.analytics8.TrackedProductMapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper
import tracking3.CardRequestedFailureEvent
import tracking3.LoyaltyActivateSelmeTro

class LoyaltyScreenTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        val eventMap = commonMapper.map(event)

        // These keys are written before the when, so every map that gets sent carries them.
        eventMap["digitalData.page.category.pageType"] = "my hub"
        eventMap["digitalData.page.category.subCategory1"] = "loyalty"

        // Matching is on exact strings. A trackedEvent not listed here leaves the map built but
        // never sent.
        when (event.event.trackedEvent) {
            "empty_plus_card" -> {
                eventMap["digitalData.page.attributes.pageNameContext"] = "app:my hub:plus card - no plus card"
                eventMap["digitalData.page.category.primaryCategory"] = "my hub"
                eventMap["digitalData.page.pageInfo.pageID"] = "empty card details"
                MobileCore.trackAction("", eventMap)
            }
            "loyalty_landing" -> {
                eventMap["digitalData.page.attributes.pageNameContext"] = "app:my hub:loyalty:landing page"
                eventMap["digitalData.page.category.primaryCategory"] = "my hub"
                eventMap["digitalData.page.pageInfo.pageID"] = "loyalty"
                MobileCore.trackState("app:my hub:loyalty:landing page", eventMap)
            }
            "plus_card_details" -> {
                eventMap["digitalData.page.attributes.pageNameContext"] = "app:my hub:plus card overview"
                eventMap["digitalData.page.category.primaryCategory"] = "my hub"
                eventMap["digitalData.page.pageInfo.pageID"] = "card details"
                MobileCore.trackState("app:my hub:plus card overview", eventMap)
            }
            "request_card_form" -> {
                eventMap["digitalData.page.attributes.pageNameContext"] = "app:my hub:loyalty:request card:registration form"
                eventMap["digitalData.page.category.primaryCategory"] = "my hub"
                eventMap["digitalData.page.pageInfo.pageID"] = "request card"
                MobileCore.trackState("app:my hub:loyalty:request card:registration form", eventMap)
            }
            "loyalty_registration_confirmation" -> {
                eventMap["digitalData.page.attributes.pageNameContext"] = "app:my hub:loyalty:request card:registration form"
                eventMap["digitalData.page.category.primaryCategory"] = "my hub"
                eventMap["digitalData.page.pageInfo.pageID"] = "request card confirmation"
                // The &&events context-data key fills the Analytics events variable for this
                // action.
                eventMap["&&events"] = "event42"
                MobileCore.trackAction("loyalty registration confirmation", eventMap)
            }
            "loyalty_linked_card" -> {
                eventMap["digitalData.page.attributes.pageNameContext"] = "app:my hub:loyalty:link card:form"
                eventMap["digitalData.page.category.primaryCategory"] = "my hub"
                eventMap["digitalData.page.pageInfo.pageID"] = "link card form"
                MobileCore.trackState("app:my hub:loyalty:link card:form", eventMap)
            }
            "loyalty_link_card_confirmation" -> {
                eventMap["digitalData.page.attributes.pageNameContext"] = "app:my hub:loyalty:link card:form"
                eventMap["digitalData.page.category.primaryCategory"] = "my hub"
                eventMap["digitalData.page.pageInfo.pageID"] = "link card confirmation"
                eventMap["&&events"] = "event43"
                MobileCore.trackAction("loyalty link card confirmation", eventMap)
            }
            "loyalty_link_card_error" -> {
                eventMap["digitalData.page.attributes.pageNameContext"] = "app:my hub:loyalty:link card:form"
                eventMap["digitalData.page.category.primaryCategory"] = "my hub"
                eventMap["digitalData.page.pageInfo.pageID"] = "link card error"
                // The error text is fixed here; unlike the registration error case, no field
                // details are read from the event.
                eventMap["digitalData.page.attributes.errorMessage"] = "invalid card"
                MobileCore.trackAction("loyalty link card error", eventMap)
            }
            "loyalty_registration_error" -> {
                eventMap["digitalData.page.attributes.pageNameContext"] = "app:my hub:loyalty:request card:registration form"
                eventMap["digitalData.page.category.primaryCategory"] = "my hub"
                eventMap["digitalData.page.pageInfo.pageID"] = "request card error"
                // The safe cast yields null for any other event type, and a null or empty list
                // falls back to the message "backend issue".
                val fields = (event.event as? CardRequestedFailureEvent)?.errorFields
                // The map and string chain applies only to the else branch. Each known field
                // becomes "invalid <name> " with a trailing space, privacy_policy becomes "invalid
                // privacyPolicy", and any other field becomes "Unknown field <name>". List
                // toString gives "[a , b]"; the brackets are removed and " ," becomes ", ", so
                // ["town", "privacy_policy"] yields "invalid town,  invalid privacyPolicy" with
                // two spaces after the comma.
                val errorFieldList =
                    if (fields.isNullOrEmpty()) "backend issue" else fields
                        .map {
                            when (it) {
                                "postalCode" -> "invalid $it "
                                "streetName" -> "invalid $it "
                                "houseNumberName" -> "invalid $it "
                                "box" -> "invalid $it "
                                "country" -> "invalid $it "
                                "town" -> "invalid $it "
                                "privacy_policy" -> "invalid privacyPolicy"
                                else -> "Unknown field $it"
                            }
                        }
                        .toString()
                        .replace("[", "")
                        .replace("]", "")
                        .replace(" ,", ", ")
                eventMap["digitalData.page.attributes.errorMessage"] = errorFieldList
                MobileCore.trackAction("loyalty registration error", eventMap)
            }

            "loyalty_activate_personal_offer" -> {
                // Unchecked cast: this case needs event.event to be a LoyaltyActivateSelmeTro,
                // otherwise a ClassCastException is thrown before anything is sent.
                val selmeTroList = (event.event as LoyaltyActivateSelmeTro)
                eventMap["digitalData.page.attributes.pageNameContext"] = "my hub:plus card"
                eventMap["digitalData.page.category.primaryCategory"] = "my hub"
                eventMap["digitalData.page.pageInfo.pageID"] = "plus card"
                // Each entry of selviVikList is turned into a string by TrackedProductMapper with
                // event87 and personal offer, and the results are joined with commas. An empty
                // list gives an empty &&products value.
                eventMap["&&products"] = selmeTroList.selviVikList.joinToString(
                    prefix = "",
                    postfix = "",
                    separator = ",",
                    transform = { TrackedProductMapper("event87", "personal offer").invoke(it) as CharSequence }
                )
                MobileCore.trackAction("loyalty activate personal offer", eventMap)
            }
        }
    }
}
