/*
 * Turns wrapped loyalty analytics events into Adobe Mobile Core calls. The injected mapper first
 * builds a mutable string map from the wrapper. Then execute reads the payload's tracked event key
 * and, where it needs event fields, casts the payload to the matching event class. It adds page
 * fields to the map and sends it with trackAction for taps, activations and basket adds, or with
 * trackState for screen views. A key that matches no branch sends nothing, and the optional
 * callback runs synchronously once the dispatch is done.
 */
package app.loyalty.analytics

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.analytics.offers2.ActivateBurnOfferEvent
import app.analytics.offers2.ActivateBurnOffersFromRangeEvent
import app.analytics.offers2.AddProductToBasketEvent
import app.analytics.offers2.CustomOfferEvent
import app.analytics.offers2.DeactivateBurnOfferEvent
import app.analytics.offers2.DeactivateBurnOffersFromRangeEvent
import app.analytics.offers2.NavigateToPartnerDetailsEvent
import app.analytics.offers2.TapActivatePartnerOfferEvent
import app.misc.MiscUtils
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

/**
 * The mapper supplies the base fields for every event, and each branch below adds to them.
 */
class AltaLioTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {
    /**
     * The tracked key of the wrapped event picks the page fields; the payload is cast to the event
     * type that belongs to that key.
     */
    override fun execute(eventJ: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        val event = eventJ
        // The branches write straight into this returned map, so any key the mapper already set is
        // overwritten when a branch sets the same key.
        val data = commonMapper.map(event)
        // The payload carries the tracked key used for dispatch, and its concrete class decides
        // which fields the casts below can read.
        val payloadValue = event.event

        // Dispatch on the tracked event key; the payload is cast to the type that belongs to it.
        when (payloadValue.trackedEvent) {

            "tap_partners_icon_on_top_section",
            "tap_charity_icon_on_top_section",
            "tap_voucher_icon_on_top_section",
            "tap_products_icon_on_top_section" -> {
                // The four top-section keys share one branch, and the payload's eventName picks
                // the action name; for example, "tap_charity_icon_on_top_section" gives
                // "click:loyalty points:charity". The cast throws ClassCastException if the
                // payload is not a CustomOfferEvent.
                val eventKey = when ((payloadValue as CustomOfferEvent).eventName) {
                    "tap_partners_icon_on_top_section" -> "click:loyalty points:discount"
                    "tap_charity_icon_on_top_section" -> "click:loyalty points:charity"
                    "tap_voucher_icon_on_top_section" -> "click:loyalty points:voucher"
                    "tap_products_icon_on_top_section" -> "click:loyalty points:products"
                    else -> ""
                }
                // Unlike most branches, this one sets pageName and uses the "app:"-prefixed
                // context, and it sets no siteCategory.
                data["pageName"] = "app:my hub:loyalty:overview"
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "my hub"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.attributes.pageNameContext"] = "app:my hub:loyalty:overview"
                MobileCore.trackAction(eventKey, data)
            }
            "activate_burn_offer" -> {
                // A bare cast statement smart-casts payloadValue for the rest of the branch, so
                // product and points are read from ActivateBurnOfferEvent; a mismatched type
                // throws here before anything is sent.
                payloadValue as ActivateBurnOfferEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:overview"
                // product must be non-null, because !! throws NullPointerException otherwise, and
                // then neither the tracking call nor the callback runs.
                data["&&products"] = MiscUtils.buildProductKey(payloadValue.product!!)
                // Activation and deactivation share the same page fields and differ only in this
                // event code (event87 against event122) and in the action name.
                data["&&events"] = "event87"
                data["digitalData.page.attributes.points"] = payloadValue.points
                data["digitalData.page.attributes.pointsType"] = "burn offers"
                MobileCore.trackAction("click:voucher:activate offer", data)
            }
            "deactivate_burn_offer" -> {
                payloadValue as DeactivateBurnOfferEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:overview"
                data["&&products"] = MiscUtils.buildProductKey(payloadValue.product!!)
                data["digitalData.page.attributes.points"] = payloadValue.points
                data["&&events"] = "event122"
                data["digitalData.page.attributes.pointsType"] = "burn offers"
                MobileCore.trackAction("Burn offer deactivated", data)
            }
            "add_product_to_basket" -> {
                // Basket adds report pageType "myaccount" and an add-card location of "burn offer"
                // in place of the "my hub" page type.
                payloadValue as AddProductToBasketEvent
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.attributes.addCardLocation"] = "burn offer"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:overview"
                // Here product is passed without !!, and "event36" goes as the second argument,
                // the same code that appears in &&events below.
                data["&&products"] = MiscUtils.buildProductKey(payloadValue.product, "event36")
                // flag decides whether scOpen is appended: true gives "scAdd, event36, scOpen" and
                // false gives "scAdd, event36".
                if (payloadValue.flag)
                    data["&&events"] = "scAdd, event36, scOpen"
                else
                    data["&&events"] = "scAdd, event36"
                MobileCore.trackAction("add product", data)
            }
            "navigate_to_partner_details_screen" -> {
                // Screen views such as this one go through trackState, with the page name as the
                // state, in place of trackAction.
                payloadValue as NavigateToPartnerDetailsEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "partner discount details"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:partner discount details"
                // partnerName fills the partner attribute here, while the activate branch below
                // puts the offer code under the same key.
                data["digitalData.page.attributes.partner"] = payloadValue.partnerName
                data["digitalData.page.attributes.pointsType"] = "partners"
                MobileCore.trackState("my hub:loyalty:partner discount details", data)

            }
            "tap_activate_partner_offer_button" -> {
                payloadValue as TapActivatePartnerOfferEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "partner discount details"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:partner discount details"
                data["digitalData.page.attributes.partner"] = payloadValue.code
                data["&&events"] = "event87"
                // Only this branch and the top-section branch set pageName explicitly.
                data["pageName"] = "my hub:loyalty:partner discount details"
                data["digitalData.page.attributes.points"] = payloadValue.points
                data["digitalData.page.attributes.pointsType"] = "partners"
                MobileCore.trackAction("activate partner discount", data)
            }
            "activate_burn_offer_from_range" -> {
                payloadValue as ActivateBurnOffersFromRangeEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "product range"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:product range"
                // Each product in the list becomes a key through buildProductKey, and joinValues
                // merges them into the single &&products value; the range branches send no points
                // or pointsType.
                data["&&products"] = MiscUtils.joinValues(payloadValue.products.map { MiscUtils.buildProductKey(it) })
                data["&&events"] = "event87"
                MobileCore.trackAction("Range offer activated", data)
            }
            "deactivate_burn_offer_from_range" -> {
                payloadValue as DeactivateBurnOffersFromRangeEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "product range"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:product range"
                data["&&products"] = MiscUtils.joinValues(payloadValue.products.map { MiscUtils.buildProductKey(it) })
                data["&&events"] = "event122"
                MobileCore.trackAction("Range offer deactivated", data)
            }
            "navigate_to_voucher_details_screen" -> {
                // From here on the branches read no payload fields, so no cast is made and any
                // payload class carrying these keys is accepted.
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "vouchers"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:vouchers"
                MobileCore.trackState("my hub:loyalty:vouchers", data)
            }
            "activate_voucher" -> {
                // Voucher activation repeats the vouchers page fields of the details screen view,
                // but it is sent as an action.
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "vouchers"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:vouchers"
                MobileCore.trackAction("loyalty:voucher activated", data)
            }
            "navigate_to_activated_partners_screen" -> {
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "activated partner discount list"
                data["digitalData.page.attributes.pageNameContext"] =
                    "my hub:loyalty:activated partner discount list"
                data["digitalData.page.attributes.pointsType"] = "partners"
                MobileCore.trackState("my hub:loyalty:activated partner discount list", data)
            }
            "navigate_to_points_tab" -> {
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:overview"
                MobileCore.trackState("my hub:loyalty:overview", data)
            }
            "navigate_to_product_range_details" -> {
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"
                data["digitalData.page.pageInfo.pageID"] = "product range"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:product range"
                MobileCore.trackState("my hub:loyalty:product range", data)
            }
        }
        // This runs after whichever branch ran, even when no key matched, but an exception thrown
        // inside a branch skips it.
        callback?.invoke()
    }


}
