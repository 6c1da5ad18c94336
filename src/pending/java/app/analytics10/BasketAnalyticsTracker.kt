package app.analytics10

import analytics.checkout.CheckoutClickedEvent
import analytics.core.AsyncAction
import analytics.core.BaseEvent
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.basket.BasketOpenedEvent
import app.misc.MiscUtils
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

/**
 * The class is open but track is final, so subclasses cannot change which events are sent or how.
 */
open class BasketAnalyticsTracker @Inject constructor(
    val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    final override fun track(
        event: BaseAnalyticsDataEventWrapper,
        callback: (() -> Unit)?
    ) {
        val mutableMap: MutableMap<String, String> = mapper.map(event)
        val baseEvent: BaseEvent = event.getEvent()
        val s: String = baseEvent.trackedEvent

        // Unknown names send nothing. The three banner cases set the same page keys and differ
        // only in the action name.
        when (s) {
            "basket_easy_access_time_slot_banner_clicked" -> {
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
                // Checkout products are joined with no event tag, unlike cart adds (event36) and
                // removals (event86).
                mutableMap["&&products"] = MiscUtils.joinValues(
                    (baseEvent as CheckoutClickedEvent).getProducts(),
                    null,
                    null,
                    3
                )
                MobileCore.trackAction("checkout", mutableMap)
            }
            "basket_screen_opened" -> {
                val basketOpenedEvent = baseEvent as BasketOpenedEvent
                mutableMap["&&events"] = "scView"
                mutableMap["digitalData.page.attributes.pageNameContext"] = "app:basket page"
                mutableMap["digitalData.page.category.pageType"] = "basket page"
                mutableMap["digitalData.page.category.primaryCategory"] = "basket page"
                mutableMap["digitalData.page.pageInfo.pageID"] = "basket page"
                mutableMap["&&products"] = MiscUtils.joinWithTransform(basketOpenedEvent.getProducts(), GetIsTransitionFlowSkippedUseCase.INSTANCE)
                // Opening the basket is sent as a state (a page view) rather than an action, under
                // the same name used as its page context.
                MobileCore.trackState("app:basket page", mutableMap)
            }
            "checkout_age_harvesting_dialog" -> {
                mutableMap["digitalData.page.category.pageType"] = "basket page"
                mutableMap["digitalData.page.category.primaryCategory"] = "basket page"
                mutableMap["digitalData.page.pageInfo.pageID"] = "over 18 pop-up"
                mutableMap["digitalData.page.attributes.pageNameContext"] = "app:basket page:over 18 pop-up"
                MobileCore.trackState("app:basket page:over 18 pop-up", mutableMap)
            }
        }
    }
}
