/*
 * Sends flash-deal analytics to the Adobe Mobile SDK. The injected mapper first turns the wrapped
 * event into a mutable key/value map. execute then picks a branch by the event's trackedEvent
 * string, overwrites the page-context keys for that screen, and adds product and event keys where
 * the branch needs them. Each branch ends in exactly one MobileCore call: trackAction for clicks
 * and basket adds, and trackState only for the range screen being opened. All the branches write
 * into the same map object that the mapper returned.
 */
package analytics6

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import analytics.flashdeals.FlashDealsActivateFromRangeEvent
import analytics.flashdeals.FlashDealsActivateOfferEvent
import analytics.flashdeals.FlashDealsAddToBasketEvent
import app.misc.buildProductKey
import app.misc.joinValues
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class FlashEdealsAnalyticsTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    /**
     * If trackedEvent matches none of the six strings, the map is built but nothing is sent. The
     * callback parameter is not used in this method.
     */
    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // Every key set below overwrites any value the mapper already put under that key, so the
        // screen context always comes from the branch.
        val eventData = mapper.map(event)
        val flashDealsEvent = event.event
        // Matching is exact string equality, so casing or spelling must match these literals for
        // an event to be tracked.
        when (flashDealsEvent.trackedEvent) {
            "teaser_click" -> {
                eventData["digitalData.page.category.pageType"] = "homepage"
                eventData["digitalData.page.pageInfo.siteCategory"] = "app"
                eventData["digitalData.page.category.primaryCategory"] = "homepage"
                eventData["digitalData.page.pageInfo.pageID"] = "homepage"
                eventData["digitalData.page.attributes.pageNameContext"] = "app:homepage"
                eventData["digitalData.page.category.subCategory1"] = "homepage"
                MobileCore.trackAction("click: flash edeal reminder teaser", eventData)
            }
            "activate_offer" -> {
                // This is an unchecked cast: if a different event class carries this trackedEvent,
                // it throws ClassCastException before anything is sent.
                val offerEvent = flashDealsEvent as FlashDealsActivateOfferEvent
                eventData["digitalData.page.attributes.pageNameContext"] = "my hub:personal offers:personal offers screen"
                eventData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                eventData["digitalData.page.category.pageType"] = "personal offers"
                eventData["digitalData.page.category.primaryCategory"] = "personal offers"
                eventData["digitalData.page.pageInfo.pageID"] = "personal offers screen"
                eventData["digitalData.page.category.subCategory1"] = "personal offers"
                val products = offerEvent.products
                // When the product list is empty, "&&products" keeps whatever the mapper produced.
                // Otherwise it is replaced by the products joined through joinValues with event
                // "personal offer".
                if (products.isNotEmpty()) {
                    eventData["&&products"] = products.joinValues(
                        event = "personal offer"
                    )
                }
                eventData["&&events"] = "event87"
                MobileCore.trackAction("click: activate flash edeal", eventData)
            }
            "add_product_to_basket_from_range" -> {
                // This cast fails with ClassCastException unless the event really is a
                // FlashDealsAddToBasketEvent.
                val addToBasketEvent = flashDealsEvent as FlashDealsAddToBasketEvent
                eventData["digitalData.page.category.pageType"] = "personal offers"
                eventData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                eventData["digitalData.page.category.primaryCategory"] = "personal offers"
                eventData["digitalData.page.pageInfo.pageID"] = "flash edeals product range"
                eventData["digitalData.page.attributes.addCardLocation"] = "flash edeals product range"
                // The single tracked product is turned into the products key through
                // buildProductKey with event "event36", the same token that appears in both events
                // strings below.
                eventData["&&products"] = addToBasketEvent.trackedProduct.buildProductKey(event = "event36")
                eventData["digitalData.page.attributes.pageNameContext"] = "my hub:personal offers:flash edeals product range"
                eventData["digitalData.page.category.subCategory1"] = "personal offers"
                // fromRange picks both the events list and the action name. When true, it adds
                // "scOpen" and sends "add product:open"; when false, it sends "add product"
                // without "scOpen".
                if (addToBasketEvent.fromRange) {
                    eventData["&&events"] = "scAdd, event36, scOpen"
                    MobileCore.trackAction("add product:open", eventData)
                } else {
                    eventData["&&events"] = "scAdd, event36"
                    MobileCore.trackAction("add product", eventData)
                }
            }
            "activate_offer_from_range_screen" -> {
                // This cast fails with ClassCastException unless the event really is a
                // FlashDealsActivateFromRangeEvent. The products key is handled the same way as in
                // the activate_offer branch.
                val activateOfferEvent = flashDealsEvent as FlashDealsActivateFromRangeEvent
                eventData["&&events"] = "event87"
                eventData["digitalData.page.category.pageType"] = "personal offers"
                eventData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                eventData["digitalData.page.category.primaryCategory"] = "personal offers"
                eventData["digitalData.page.pageInfo.pageID"] = "flash edeals product range"
                eventData["digitalData.page.attributes.pageNameContext"] = "my hub:personal offers:flash edeals product range"
                eventData["digitalData.page.category.subCategory1"] = "personal offers"
                val products = activateOfferEvent.products
                if (products.isNotEmpty()) {
                    eventData["&&products"] = products.joinValues(
                        event = "personal offer"
                    )
                }
                MobileCore.trackAction("click: activate flash edeal", eventData)
            }
            "banner_click" -> {
                // These page-context values are identical to those in the teaser_click branch;
                // only the action name sent differs.
                eventData["digitalData.page.category.pageType"] = "homepage"
                eventData["digitalData.page.pageInfo.siteCategory"] = "app"
                eventData["digitalData.page.category.primaryCategory"] = "homepage"
                eventData["digitalData.page.pageInfo.pageID"] = "homepage"
                eventData["digitalData.page.attributes.pageNameContext"] = "app:homepage"
                eventData["digitalData.page.category.subCategory1"] = "homepage"
                MobileCore.trackAction("click: flash edeal banner", eventData)
            }
            "flash_edeals_range_screen_opened" -> {
                eventData["digitalData.page.category.pageType"] = "personal offers"
                eventData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                eventData["digitalData.page.category.primaryCategory"] = "personal offers"
                eventData["digitalData.page.pageInfo.pageID"] = "flash edeals product range"
                eventData["digitalData.page.attributes.pageNameContext"] = "my hub:personal offers:flash edeals product range"
                eventData["digitalData.page.category.subCategory1"] = "personal offers"
                // This is the only branch that reports a state (a screen view) rather than an
                // action. The state name matches the pageNameContext value set just above.
                MobileCore.trackState("my hub:personal offers:flash edeals product range", eventData)
            }
        }
    }
}
