/*
 * Reports the payment cards pages to Adobe. The pageType and primaryCategory keys are set before
 * the when, so all four branches share them. Two branches send page views and two send actions. An
 * unmatched trackedEvent still gets these keys, but nothing is sent.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class PaymentCardsTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {
        val wrapper = event as BaseAnalyticsDataEventWrapper
        val params = mapper.map(wrapper)

        params["digitalData.page.category.pageType"] = "my hub"
        params["digitalData.page.category.primaryCategory"] = "my hub"

        when (wrapper.event.trackedEvent) {
            "add a card" -> {
                params["digitalData.page.pageInfo.pageID"] = "add a card"
                params["digitalData.page.attributes.pageNameContext"] = "app:my hub:payment cards"

                // The state name here ends in ":add a card" while pageNameContext stops at
                // "payment cards"; in the list branch the two strings are equal.
                MobileCore.trackState("app:my hub:payment cards:add a card", params)
            }

            "set as default" -> {
                // Both card actions reuse pageID "add a card", attributing them to that page.
                params["digitalData.page.pageInfo.pageID"] = "add a card"
                params["digitalData.page.attributes.pageNameContext"] = "app:my hub:payment cards"

                MobileCore.trackAction("set as default", params)
            }

            "remove a card" -> {
                params["digitalData.page.pageInfo.pageID"] = "add a card"
                params["digitalData.page.attributes.pageNameContext"] = "app:my hub:payment cards"

                MobileCore.trackAction("remove a card", params)
            }

            "list" -> {
                params["digitalData.page.pageInfo.pageID"] = "list"
                params["digitalData.page.attributes.pageNameContext"] = "app:my hub:payment cards:list"

                MobileCore.trackState("app:my hub:payment cards:list", params)
            }
        }
    }
}
