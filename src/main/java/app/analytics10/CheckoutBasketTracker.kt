/*
 * Reports free-gift events on the checkout basket to Adobe MobileCore. execute maps each event to
 * a fresh context map and picks a branch by event name. The three click events go through
 * trackBasketPage, which writes the shared basket page keys and sends an action. The opened, add,
 * remove and lost events write their own choose gift or pop up keys inline. Add and remove also
 * fill the commerce fields &&events and &&products from the event's tracked products. Unknown
 * names send nothing.
 */
package app.analytics10

import com.adobe.marketing.mobile.MobileCore
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.subscription.gift.AddFreeGiftEvent
import app.subscription.gift.RemoveFreeGiftEvent
import javax.inject.Inject
import mapping.Mapper
import app.misc.joinValues

class CheckoutBasketTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val mapper = commonMapper

    /**
     * Each call builds its own map, so keys written by one branch never carry over to another
     * event.
     */
    override fun execute(event: BaseAnalyticsDataEventWrapper, onComplete: (() -> Unit)?) {
        val data = mapper.map(event)
        val trackedEvent = event.event
        // The name is read once, so the outer when and the nested when below compare the same
        // value.
        val eventName = trackedEvent.trackedEvent
        // The three click events share the basket page fields and differ only in the name handed
        // to MobileCore.trackAction.
        when (eventName) {
            "sub_free_gift_insufficient_amount", "sub_free_gift_change",
            "sub_free_gift_choose" ->
                trackBasketPage(
                    when (eventName) {
                        "sub_free_gift_change" -> "click: free gift: change gift"
                        "sub_free_gift_choose" -> "click: free gift: choose gift"
                        "sub_free_gift_insufficient_amount" -> "click: free gift: insufficient amount"
                        else -> "EMPTY"
                    },
                    data
                )
            "sub_free_gift_opened" -> {
                // pageName repeats the name passed to MobileCore.trackState below.
                data["pageName"] = "checkout:basket page:choose gift"
                // The opened branch writes only the page identity keys, with no pageNameContext or
                // addCardLocation.
                data["digitalData.page.category.pageType"] = "checkout"
                data["digitalData.page.category.primaryCategory"] = "basket page"
                data["digitalData.page.pageInfo.siteCategory"] = "checkout"
                data["digitalData.page.pageInfo.pageID"] = "choose gift"

                MobileCore.trackState("checkout:basket page:choose gift", data)
            }
            "sub_free_gift_add_new" -> {
                // The cast to AddFreeGiftEvent is needed to reach trackedProducts. An event of
                // another type sent under this name throws ClassCastException.
                val addFreeGift = event.trackedEvent as AddFreeGiftEvent

                data["pageName"] = "checkout:basket page:choose gift"
                data["digitalData.page.category.pageType"] = "checkout"
                data["digitalData.page.category.primaryCategory"] = "basket page"
                data["digitalData.page.attributes.addCardLocation"] = "free gift choice"
                data["digitalData.page.pageInfo.siteCategory"] = "checkout"
                data["digitalData.page.pageInfo.pageID"] = "choose gift"
                data["digitalData.page.attributes.pageNameContext"] = "checkout:basket page:choose gift"
                // &&events pairs event36 with scAdd, and event36 is also passed to joinValues
                // together with the products.
                data["&&events"] = "event36, scAdd"
                data["&&products"] = joinValues(addFreeGift.trackedProducts, "event36")

                MobileCore.trackAction("add product", data)
            }
            "sub_free_gift_remove_old" -> {
                val removeFreeGift = event.trackedEvent as RemoveFreeGiftEvent

                data["pageName"] = "checkout:basket page:choose gift"
                data["digitalData.page.category.pageType"] = "checkout"
                data["digitalData.page.category.primaryCategory"] = "basket page"
                data["digitalData.page.pageInfo.siteCategory"] = "checkout"
                data["digitalData.page.attributes.addCardLocation"] = "free gift choice"
                data["digitalData.page.pageInfo.pageID"] = "choose gift"
                data["digitalData.page.attributes.pageNameContext"] = "checkout:basket page:choose gift"
                // The removal mirrors the add branch but uses event86 with scRemove and the action
                // name "remove product from basket".
                data["&&events"] = "event86, scRemove"
                data["&&products"] = joinValues(removeFreeGift.trackedProducts, "event86")

                MobileCore.trackAction("remove product from basket", data)
            }
            "sub_free_gift_lost" -> {
                // The lost branch uses "pop up:threshold not achieved" as its pageID. The same
                // text follows "checkout:basket page:" in both pageName and the state name.
                data["pageName"] = "checkout:basket page:pop up:threshold not achieved"
                data["digitalData.page.category.pageType"] = "checkout"
                data["digitalData.page.category.primaryCategory"] = "basket page"
                data["digitalData.page.pageInfo.siteCategory"] = "checkout"
                data["digitalData.page.pageInfo.pageID"] = "pop up:threshold not achieved"

                MobileCore.trackState("checkout:basket page:pop up:threshold not achieved", data)
            }
        }
    }

    /**
     * data["pageName"] is always "checkout:basket page"; the pageName argument goes only to
     * MobileCore.trackAction as the name.
     */
    private fun trackBasketPage(pageName: String, data: MutableMap<String?, String?>) {
        // This overwrites any pageName the mapper produced. pageType here is "basket page", unlike
        // the "checkout" pageType used by the other branches.
        data["pageName"] = "checkout:basket page"
        data["digitalData.page.category.pageType"] = "basket page"
        data["digitalData.page.category.primaryCategory"] = "basket page"
        data["digitalData.page.pageInfo.siteCategory"] = "checkout"
        data["digitalData.page.pageInfo.pageID"] = "basket page"
        data["digitalData.page.attributes.pageNameContext"] = "checkout:basket page"
        MobileCore.trackAction(pageName, data)
    }
}
