/*
 * Turns basket-screen analytics events into Adobe Mobile Core calls. execute has the injected
 * mapper build the shared key/value map from the wrapper. It then switches on the inner event's
 * trackedEvent key, adds basket-page fields for that key and sends exactly one trackAction or
 * trackState.
 */
package app.analytics10

import analytics.checkout.CheckoutClickedEvent
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.basket.BasketOpenedEvent
import app.misc.joinValues
import app.misc.joinWithTransform
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

/**
 * Open so it can be subclassed, but execute is final, so a subclass cannot change which keys are
 * tracked or what they send.
 */
open class BasketAnalyticsTracker @Inject constructor(
    val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    final override fun execute(
        event: BaseAnalyticsDataEventWrapper,
        callback: (() -> Unit)?
    ) {
        // The mapper runs before the key check, so it is called even for events no branch handles;
        // in that case the map is simply dropped.
        val mutableMap: MutableMap<String?, String?> = mapper.map(event)
        val baseEvent: TrackingKeyProvider = event.event
        val s: String? = baseEvent.trackedEvent

        // Matching is by exact string. A null or unlisted trackedEvent matches no branch, and
        // nothing is tracked.
        when (s) {
            "basket_easy_access_time_slot_banner_clicked" -> {
                // The three banner branches write the same four page fields and differ only in the
                // action name sent.
                mutableMap["digitalData.page.attributes.pageNameContext"] = "app:basket page"
                mutableMap["digitalData.page.category.pageType"] = "basket page"
                mutableMap["digitalData.page.category.primaryCategory"] = "basket page"
                mutableMap["digitalData.page.pageInfo.pageID"] = "basket page"
                MobileCore.trackAction("click: select time", mutableMap)
            }
            "basket_easy_access_service_banner_clicked" -> {
                mutableMap["digitalData.page.attributes.pageNameContext"] = "app:basket page"
                mutableMap["digitalData.page.category.pageType"] = "basket page"
                mutableMap["digitalData.page.category.primaryCategory"] = "basket page"
                mutableMap["digitalData.page.pageInfo.pageID"] = "basket page"
                MobileCore.trackAction("click: select service", mutableMap)
            }
            "basket_empty_service_banner_clicked" -> {
                mutableMap["digitalData.page.attributes.pageNameContext"] = "app:basket page"
                mutableMap["digitalData.page.category.pageType"] = "basket page"
                mutableMap["digitalData.page.category.primaryCategory"] = "basket page"
                mutableMap["digitalData.page.pageInfo.pageID"] = "basket page"
                MobileCore.trackAction("click: select service and time", mutableMap)
            }
            "checkout_clicked" -> {
                mutableMap["&&events"] = "scCheckout"
                mutableMap["digitalData.page.attributes.pageNameContext"] = "app:basket page"
                mutableMap["digitalData.page.category.pageType"] = "basket page"
                mutableMap["digitalData.page.category.primaryCategory"] = "basket page"
                mutableMap["digitalData.page.pageInfo.pageID"] = "basket page"
                // Events keyed "checkout_clicked" must be CheckoutClickedEvent, or this cast
                // throws ClassCastException after the page fields are already in the map.
                mutableMap["&&products"] = joinValues((baseEvent as CheckoutClickedEvent).products)
                MobileCore.trackAction("checkout", mutableMap)
            }
            "basket_screen_opened" -> {
                // The cast comes first, so a wrong event type throws before any field is written
                // for this branch.
                val basketOpenedEvent = baseEvent as BasketOpenedEvent
                mutableMap["&&events"] = "scView"
                mutableMap["digitalData.page.attributes.pageNameContext"] = "app:basket page"
                mutableMap["digitalData.page.category.pageType"] = "basket page"
                mutableMap["digitalData.page.category.primaryCategory"] = "basket page"
                mutableMap["digitalData.page.pageInfo.pageID"] = "basket page"
                mutableMap["&&products"] = joinWithTransform(basketOpenedEvent.products, ProductMapper)
                // trackState records a screen view rather than an action, using the page name as
                // the state name.
                MobileCore.trackState("app:basket page", mutableMap)
            }
            "checkout_age_harvesting_dialog" -> {
                // The age dialog is tracked as its own state. pageID and pageNameContext name the
                // pop-up, while pageType and primaryCategory stay on the basket page, and no
                // &&events or &&products are set.
                mutableMap["digitalData.page.category.pageType"] = "basket page"
                mutableMap["digitalData.page.category.primaryCategory"] = "basket page"
                mutableMap["digitalData.page.pageInfo.pageID"] = "over 18 pop-up"
                mutableMap["digitalData.page.attributes.pageNameContext"] = "app:basket page:over 18 pop-up"
                MobileCore.trackState("app:basket page:over 18 pop-up", mutableMap)
            }
        }
    }
}
