/*
 * Turns each analytics event wrapper into a context-data map. Only for the "Wifi confirmation"
 * event does it add fixed page fields and report the map through Adobe MobileCore.trackState.
 */
package app.analytics5

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import javax.inject.Inject

class AnalyticsEventTracker @Inject constructor(
  commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

  private val mapper: Mapper<@JvmSuppressWildcards BaseAnalyticsDataEventWrapper, @JvmSuppressWildcards MutableMap<String, String>> = commonMapper

  override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
    // For any other trackedEvent, the mapped map is left unchanged and not sent.
    mapper.map(event).apply {
      if (event.event.trackedEvent == "Wifi confirmation") {
        put("digitalData.page.category.pageType", "my hub")
        put("digitalData.page.pageInfo.siteCategory", "my hub")
        put("digitalData.page.category.primaryCategory", "loyalty")
        put(
          "digitalData.page.pageInfo.pageID",
          "wifi",
        ).also {
          // Inside also, this still refers to the map, so trackState receives it with all four
          // added keys.
          MobileCore.trackState(
            "my hub:plus card:wifi",
            this,
          )
        }
      }
    }
  }
}
