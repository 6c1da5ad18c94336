/*
 * Sends an Adobe page view for the personal info screen. execute casts the event to
 * BaseAnalyticsDataEventWrapper and lets the injected mapper build the base parameter map. Only
 * for trackedEvent "my account details opened" does it overwrite five digitalData page keys and
 * call MobileCore.trackState. Any other trackedEvent builds the map but sends nothing, and
 * callback is never called.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class AccountDetailsTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {
        val wrapper = event as BaseAnalyticsDataEventWrapper
        val params = mapper.map(wrapper)

        when (wrapper.event.trackedEvent) {

            "my account details opened" -> {
                params["digitalData.page.category.pageType"] = "my hub"
                params["digitalData.page.pageInfo.siteCategory"] = "my hub"
                params["digitalData.page.category.primaryCategory"] = "loyalty"
                params["digitalData.page.pageInfo.pageID"] = "personal info"
                // This value matches the first argument of MobileCore.trackState below.
                params["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:personal info"

                MobileCore.trackState("my hub:loyalty:personal info", params)
            }
        }
    }
}
