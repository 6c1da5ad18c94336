/*
 * Sends offer-related analytics to the Adobe mobile SDK. Each wrapped event is first mapped to a
 * mutable map of common context data, and page and commerce fields are then written into that same
 * map according to the event's tracked name. Screen openings go out as states through trackState,
 * while basket adds and offer activations go out as actions through trackAction. Add and activate
 * branches cast the wrapped event to a concrete type to read products or the basket flag, so the
 * name and the type must match.
 */
package app.analytics.offers

import analytics.core.AsyncAction
import analytics.events.SelmeTroActivated
import analytics.events.SelmeTroActivatedFromRangeScreen
import analytics.events.AddProductToBasket
import analytics.events.AddProductToBasketFromRange
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.misc.buildProductKey
import app.misc.MiscUtils
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import javax.inject.Inject

/**
 * The injected mapper turns a wrapped event into the string map that every branch extends, and the
 * class keeps no state between calls.
 */
class SelviVikTracker @Inject constructor(commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val mapper = commonMapper
    private val eventMapper = commonMapper

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {

        val properties = event
        // The mapped common context data is extended in place and sent as is
        val commonParameters = mapper.map(properties)
        // Dispatch is by the tracked name string, not by type, so at most one branch runs and at
        // most one hit is sent per call.
        when (properties.event.trackedEvent) {
            "edeals_screen_opened" -> {
                // Plain assignment replaces any value the mapper already put under the same key,
                // so these page fields take precedence.
                commonParameters["digitalData.page.category.pageType"]  = "personal offers"
                commonParameters["digitalData.page.pageInfo.siteCategory"]  = "my hub"
                commonParameters["digitalData.page.category.primaryCategory"] = "personal offers"
                commonParameters["digitalData.page.pageInfo.pageID"] = "personal offers screen"
                commonParameters["digitalData.page.attributes.pageNameContext"] = "my hub:personal offers:personal offers screen"
                commonParameters["digitalData.page.category.subCategory1"] = "personal offers"
                // The state name equals the pageNameContext value written above, so a change to
                // one needs the same change to the other.
                MobileCore.trackState("my hub:personal offers:personal offers screen", commonParameters)
            }
            "edeals_range_screen_opened" -> {
                commonParameters["digitalData.page.category.pageType"]  = "personal offers"
                commonParameters["digitalData.page.pageInfo.siteCategory"]  = "my hub"
                commonParameters["digitalData.page.category.primaryCategory"] = "personal offers"
                commonParameters["digitalData.page.pageInfo.pageID"] = "personal offers range"
                commonParameters["digitalData.page.attributes.pageNameContext"] = "my hub:personal offers:personal offers range"
                commonParameters["digitalData.page.category.subCategory1"] = "personal offers"
                MobileCore.trackState("my hub:personal offers:personal offers range", commonParameters)
            }
            "add_product_to_basket_from_range" -> {
                // The cast throws ClassCastException before anything is sent if another event type
                // carries this name.
                val trackedEvent = (properties.event as AddProductToBasketFromRange)
                commonParameters["digitalData.page.category.pageType"]  = "personal offers"
                commonParameters["digitalData.page.pageInfo.siteCategory"]  = "my hub"
                commonParameters["digitalData.page.category.primaryCategory"] = "personal offers"
                commonParameters["digitalData.page.pageInfo.pageID"] = "personal offers range"
                commonParameters["digitalData.page.attributes.addCardLocation"] = "personal offers"
                // The product string is built with event36, matching the event36 listed in
                // &&events below.
                val s_product = trackedEvent.product.buildProductKey(
                        event = "event36",
                )
                commonParameters["&&products"] = s_product
                commonParameters["digitalData.page.attributes.pageNameContext"] = "my hub:personal offers:personal offers range"
                commonParameters["digitalData.page.category.subCategory1"] = "personal offers"

                // An empty basket adds scOpen and uses a separate action name: basketEmpty true
                // sends "add product:open" with "scAdd, event36, scOpen", while false sends "add
                // product" with "scAdd, event36".
                if (trackedEvent.basketEmpty) {
                    commonParameters["&&events"] = "scAdd, event36, scOpen"
                    MobileCore.trackAction("add product:open", commonParameters)
                } else {
                    commonParameters["&&events"] = "scAdd, event36"
                    MobileCore.trackAction("add product", commonParameters)
                }

            }
            "add_product_to_basket" -> {
                val trackedEvent = (properties.event as AddProductToBasket)
                commonParameters["digitalData.page.category.pageType"]  = "personal offers"
                commonParameters["digitalData.page.pageInfo.siteCategory"]  = "my hub"
                commonParameters["digitalData.page.category.primaryCategory"] = "personal offers"
                // This branch matches the range branch, except that pageID and pageNameContext
                // name the screen rather than the range.
                commonParameters["digitalData.page.pageInfo.pageID"] = "personal offers screen"
                commonParameters["digitalData.page.attributes.addCardLocation"] = "personal offers"
                val s_product = trackedEvent.product.buildProductKey(
                        event = "event36",
                )
                commonParameters["&&products"] = s_product
                commonParameters["digitalData.page.attributes.pageNameContext"] = "my hub:personal offers:personal offers screen"
                commonParameters["digitalData.page.category.subCategory1"] = "personal offers"

                if (trackedEvent.basketEmpty) {
                    commonParameters["&&events"] = "scAdd, event36, scOpen"
                    MobileCore.trackAction("add product:open", commonParameters)
                } else {
                    commonParameters["&&events"] = "scAdd, event36"
                    MobileCore.trackAction("add product", commonParameters)
                }

            }
            "activate_offer" -> {
                // The activate branches read a products list from the cast event, and a mismatched
                // type throws here.
                val trackedEvent = (properties.event as SelmeTroActivated)
                commonParameters["digitalData.page.attributes.pageNameContext"] = "my hub:personal offers:personal offers screen"
                commonParameters["digitalData.page.pageInfo.siteCategory"]  = "my hub"
                commonParameters["digitalData.page.category.pageType"]  = "personal offers"
                commonParameters["digitalData.page.category.primaryCategory"] = "personal offers"
                commonParameters["digitalData.page.pageInfo.pageID"] = "personal offers screen"
                commonParameters["digitalData.page.category.subCategory1"] = "personal offers"
                // With no products, the &&products key is left out entirely, but event87 and the
                // action are still sent.
                if(trackedEvent.products.isNotEmpty()) {
                    // Each product is keyed without an event argument, and the keys are joined
                    // under the label "personal offer"; the range branch uses "promo for members"
                    // instead.
                    val s_product = MiscUtils.joinValues(trackedEvent.products.map { it.buildProductKey() }, "personal offer")
                    commonParameters["&&products"] = s_product
                }
                commonParameters["&&events"] = "event87"
                MobileCore.trackAction("activate offer", commonParameters)
            }
            "activate_offer_from_range_screen" -> {
                val trackedEvent = (properties.event as SelmeTroActivatedFromRangeScreen)
                // Here &&events is set before the page fields, which does not matter because every
                // key is different.
                commonParameters["&&events"] = "event87"
                commonParameters["digitalData.page.category.pageType"]  = "personal offers"
                commonParameters["digitalData.page.pageInfo.siteCategory"]  = "my hub"
                commonParameters["digitalData.page.category.primaryCategory"] = "personal offers"
                commonParameters["digitalData.page.pageInfo.pageID"] = "personal offers range"
                commonParameters["digitalData.page.attributes.pageNameContext"] = "my hub:personal offers:personal offers range"
                commonParameters["digitalData.page.category.subCategory1"] = "personal offers"
                if(trackedEvent.products.isNotEmpty()) {
                    val s_product = MiscUtils.joinValues(trackedEvent.products.map { it.buildProductKey() }, "promo for members")
                    commonParameters["&&products"] = s_product
                }
                MobileCore.trackAction("activate offer", commonParameters)
            }
            else -> {}
        }

    }
}
