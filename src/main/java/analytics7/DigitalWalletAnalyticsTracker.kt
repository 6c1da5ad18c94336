/*
 * Turns an analytics event into a string map with the injected mapper. For the "digital wallet
 * opened" event, it adds the page fields and sends the map to Adobe MobileCore as a state. Any
 * other tracked name is mapped, but nothing is sent.
 */
package analytics7

import analytics.core.AsyncAction
import com.adobe.marketing.mobile.MobileCore
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import mapping.Mapper
import app.wallet.digital.DigitalWalletPage

class DigitalWalletAnalyticsTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        val eventMap = commonMapper.map(event)

        when (event.event.trackedEvent) {
            "digital wallet opened" -> {
                // An event with this tracked name must be a DigitalWalletPage, or this cast throws
                // ClassCastException.
                val e = event.event as DigitalWalletPage
                e.apply {
                    eventMap["digitalData.page.category.pageType"] = "my account"
                    eventMap["digitalData.page.pageInfo.siteCategory"] = "my hub"
                    eventMap["digitalData.page.category.primaryCategory"] = "digital wallet"
                    eventMap["digitalData.page.pageInfo.pageID"] = "digital wallet"
                }
                // The state name is siteCategory, pageType and primaryCategory from above, joined
                // by colons: "my hub" + "my account" + "digital wallet".
                MobileCore.trackState("my hub:my account:digital wallet", eventMap)
            }
        }
    }

}
