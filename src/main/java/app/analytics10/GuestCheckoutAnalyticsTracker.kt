/*
 * Sends Adobe Mobile Core analytics for the guest checkout flow: order summary, payment, delivery
 * details, guest overlays, promo overlay, account creation and order confirmation. `execute` maps
 * the input once into a mutable string map and switches on the event name. Each branch overwrites
 * page context and, for most branches, a guest login status and overlay keys. Screen openings are
 * then sent with `trackState` and overlay impressions and clicks with `trackAction`. Three
 * branches cast the event to a specific type, and two of them copy optional fields only when they
 * are non-null. Unrecognised names send nothing.
 */
package app.analytics10

import app.dalvinor.GuestOrderConfirmationScreenOpened
import app.dalvinor.GuestOrdersSummaryScreenOpened
import app.dalvinor.GuestPaymentScreenOpened
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import javax.inject.Inject

class GuestCheckoutAnalyticsTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val eventMapper = commonMapper

    override fun execute(input: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // Mapped before branching; every key set below replaces the mapper's value for that key.
        val eventData = eventMapper.map(input)
        val event = input.event
        when (event.trackedEvent) {
            "guest order summary screen opened" -> {
                // After this statement cast, `event` is smart-cast, so `postCode` and `storeId`
                // can be read. A different type throws `ClassCastException` before anything is
                // sent.
                event as GuestOrdersSummaryScreenOpened
                eventData["digitalData.page.attributes.pageNameContext"] = "checkout:order summary"
                eventData["digitalData.page.category.pageType"] = "checkout"
                eventData["digitalData.page.pageInfo.siteCategory"] = "checkout"
                eventData["digitalData.page.category.primaryCategory"] = "basket page"
                eventData["digitalData.user.profile.attributes.loginStatus"] = "guest"
                eventData["digitalData.page.pageInfo.pageID"] = "order summary"
                // Null values are skipped, so the key keeps the mapper's value or stays absent
                // rather than being set to null.
                event.postCode?.let { eventData["digitalData.transaction.deliveryPostCode"] = it }
                event.storeId?.let { eventData["digitalData.transaction.storeID"] = it }
                eventData["digitalData.page.category.subCategory1"] = "order summary"
                // State name equals the `pageNameContext` set above, as in every `trackState`
                // branch here.
                MobileCore.trackState(
                    "checkout:order summary",
                    eventData
                )
            }
            "guest payment screen opened" -> {
                // No field of the cast type is read below, so the cast's only effect is to throw
                // `ClassCastException` when the event has another type.
                event as GuestPaymentScreenOpened
                eventData["digitalData.page.attributes.pageNameContext"] = "checkout:order details:guest:payment page"
                eventData["digitalData.page.category.pageType"] = "checkout"
                eventData["digitalData.page.pageInfo.siteCategory"] = "checkout"
                eventData["digitalData.page.category.primaryCategory"] = "basket page"
                eventData["digitalData.user.profile.attributes.loginStatus"] = "guest"
                eventData["digitalData.page.pageInfo.pageID"] = "payment page"
                MobileCore.trackState(
                    "checkout:order details:guest:payment page",
                    eventData
                )
            }
            "guest overlay appearance" -> {
                // No cast here, so an event of any type with this name is tracked. `loginStatus`
                // is not set and stays as mapped.
                eventData["digitalData.page.attributes.pageNameContext"] = "checkout:basket page:basket page"
                eventData["digitalData.page.category.pageType"] = "basket page"
                eventData["digitalData.page.pageInfo.siteCategory"] = "checkout"
                eventData["digitalData.page.category.primaryCategory"] = "basket page"
                eventData["digitalData.page.pageInfo.pageID"] = "basket page"
                eventData["digitalData.event.eventInfo.componentType"] = "overlay"
                eventData["digitalData.event.eventInfo.componentName"] = "guest checkout"
                eventData["digitalData.page.pageInfo.overlayCampaignID"] = "guest checkout"
                // Uses the same action name as the promo-overlay impression; the two are told
                // apart by `componentName`, "guest checkout" versus "guest promo offer".
                MobileCore.trackAction(
                    "impression:open overlay",
                    eventData
                )
            }
            "click continue as guest overlay" -> {
                // Same page keys as the overlay impression. Only `componentType` and
                // `componentName` differ, marking the button click.
                eventData["digitalData.page.attributes.pageNameContext"] = "checkout:basket page:basket page"
                eventData["digitalData.page.category.pageType"] = "basket page"
                eventData["digitalData.page.pageInfo.siteCategory"] = "checkout"
                eventData["digitalData.page.category.primaryCategory"] = "basket page"
                eventData["digitalData.page.pageInfo.pageID"] = "basket page"
                eventData["digitalData.event.eventInfo.componentType"] = "CTA button"
                eventData["digitalData.event.eventInfo.componentName"] = "continue as guest"
                eventData["digitalData.page.pageInfo.overlayCampaignID"] = "guest checkout"
                MobileCore.trackAction(
                    "click:overlay CTA:continue as guest",
                    eventData
                )
            }
            "your details screen opened" -> {
                // Unlike the other checkout screens, this branch sets no `loginStatus`, so any
                // value comes from the mapper.
                eventData["digitalData.page.attributes.pageNameContext"] = "checkout:order details:delivery time and address"
                eventData["digitalData.page.category.pageType"] = "checkout"
                eventData["digitalData.page.pageInfo.siteCategory"] = "checkout"
                eventData["digitalData.page.category.primaryCategory"] = "basket page"
                eventData["digitalData.page.pageInfo.pageID"] = "delivery time and address"
                MobileCore.trackState(
                    "checkout:order details:delivery time and address",
                    eventData
                )
            }
            "guest create account screen opened" -> {
                // The only branch that sets `digitalChannel`, and it uses registration rather than
                // checkout categories.
                eventData["digitalData.page.attributes.pageNameContext"] = "registration:account registration:guest mode:personal info"
                eventData["digitalData.page.category.pageType"] = "register"
                eventData["digitalData.page.pageInfo.digitalChannel"] = "app_grocery.example"
                eventData["digitalData.page.pageInfo.siteCategory"] = "registration"
                eventData["digitalData.page.category.primaryCategory"] = "account registration"
                eventData["digitalData.page.pageInfo.pageID"] = "personal info"
                eventData["digitalData.page.category.subCategory1"] = "guest mode"
                MobileCore.trackState(
                    "registration:account registration:guest mode:personal info",
                    eventData
                )
            }
            "guest promo overlay appearance" -> {
                // Same page keys as the order summary screen, plus overlay keys, but sent as an
                // action, not a state.
                eventData["digitalData.page.attributes.pageNameContext"] = "checkout:order summary"
                eventData["digitalData.page.category.pageType"] = "checkout"
                eventData["digitalData.user.profile.attributes.loginStatus"] = "guest"
                eventData["digitalData.page.pageInfo.siteCategory"] = "checkout"
                eventData["digitalData.page.category.primaryCategory"] = "basket page"
                eventData["digitalData.page.pageInfo.pageID"] = "order summary"
                eventData["digitalData.event.eventInfo.componentType"] = "overlay"
                eventData["digitalData.event.eventInfo.componentName"] = "guest promo offer"
                eventData["digitalData.page.pageInfo.overlayCampaignID"] = "guest checkout"
                MobileCore.trackAction(
                    "impression:open overlay",
                    eventData
                )
            }
            "guest promo overlay click yes button" -> {
                // Differs from the promo impression only in `componentType`, `componentName` and
                // the action name.
                eventData["digitalData.page.attributes.pageNameContext"] = "checkout:order summary"
                eventData["digitalData.page.category.pageType"] = "checkout"
                eventData["digitalData.user.profile.attributes.loginStatus"] = "guest"
                eventData["digitalData.page.pageInfo.siteCategory"] = "checkout"
                eventData["digitalData.page.category.primaryCategory"] = "basket page"
                eventData["digitalData.page.pageInfo.pageID"] = "order summary"
                eventData["digitalData.event.eventInfo.componentType"] = "CTA button"
                eventData["digitalData.event.eventInfo.componentName"] = "yes i want guest promo code"
                eventData["digitalData.page.pageInfo.overlayCampaignID"] = "guest checkout"
                MobileCore.trackAction(
                    "click:overlay CTA:guest promo code",
                    eventData
                )
            }
            "guest order confirmation screen opened" -> {
                // `dateAndTime` is copied to `dayOfDelivery` only when non-null. `subCategory1` is
                // "order summary" even though the `pageID` is "order confirmation".
                event as GuestOrderConfirmationScreenOpened
                eventData["digitalData.page.attributes.pageNameContext"] = "market:checkout:order confirmation"
                eventData["digitalData.page.category.pageType"] = "checkout"
                eventData["digitalData.page.pageInfo.siteCategory"] = "checkout"
                eventData["digitalData.page.category.primaryCategory"] = "basket page"
                eventData["digitalData.user.profile.attributes.loginStatus"] = "guest"
                eventData["digitalData.page.pageInfo.pageID"] = "order confirmation"
                event.dateAndTime?.let { eventData["digitalData.page.pageInfo.dayOfDelivery"] = it }
                eventData["digitalData.page.category.subCategory1"] = "order summary"
                MobileCore.trackState(
                    "market:checkout:order confirmation",
                    eventData
                )
            }
        }
    }
}
