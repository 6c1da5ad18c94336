/*
 * Sends Adobe Mobile Core state tracks for the empties flow, picked by the tracked event name
 * inside the wrapped event. Each handler asks the injected mapper for the common map built from
 * the whole wrapper. It then adds four fixed page keys and passes the map, with a fixed state
 * name, to MobileCore.trackState.
 */
package app.analytics.marketing

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import javax.inject.Inject

class EmptiesAnalyticsTracker @Inject constructor(
        private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // Only these three names are tracked. Any other event name matches no branch and there is
        // no else, so nothing is sent.
        when (event.event.trackedEvent) {
            "empties_success" -> trackEmptiesSuccess(event)
            "empties_fail" -> trackEmptiesFail(event)
            "empties_scan" -> trackEmptiesScan(event)
        }
    }

    private fun trackEmptiesSuccess(dataEvent: BaseAnalyticsDataEventWrapper) {
        MobileCore
                .trackState(
                        "my hub:empties:empties successful", commonMapper.map(dataEvent)
                            .apply {
                                // put replaces any value the mapper already placed under the same
                                // key, so these page fields win over the common map.
                                put("digitalData.page.category.pageType", "my account")
                                put("digitalData.page.pageInfo.siteCategory", "my hub")
                                put("digitalData.page.category.primaryCategory", "empties")
                                put("digitalData.page.pageInfo.pageID", "empties successful")
                            }
                )
    }

    private fun trackEmptiesFail(dataEvent: BaseAnalyticsDataEventWrapper) {
        MobileCore
                .trackState(
                        "my hub:empties:empties fail", commonMapper.map(dataEvent)
                            .apply {
                                put("digitalData.page.category.pageType", "my account")
                                put("digitalData.page.pageInfo.siteCategory", "my hub")
                                put("digitalData.page.category.primaryCategory", "empties")
                                put("digitalData.page.pageInfo.pageID", "empties fail")
                            }
                )
    }

    /**
     * Unlike the success and fail handlers, this state is not under the empties category. Both the
     * primary category and the page ID use the scan label.
     */
    private fun trackEmptiesScan(dataEvent: BaseAnalyticsDataEventWrapper) {
        MobileCore
                .trackState(
                        "my hub:scan products or empties", commonMapper.map(dataEvent)
                            .apply {
                                put("digitalData.page.category.pageType", "my account")
                                put("digitalData.page.pageInfo.siteCategory", "my hub")
                                put("digitalData.page.category.primaryCategory", "scan products or empties")
                                put("digitalData.page.pageInfo.pageID", "scan products or empties")
                            }
                )
    }
}
