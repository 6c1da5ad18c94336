/*
 * Sends a homepage click to the analytics SDK. The event's trackedEvent string picks the action
 * name, the injected mapper builds a string map from the event, and fixed homepage page fields are
 * added to that map. MobileCore.trackAction then receives the action name and the map.
 */
package app.analytics

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class HomepageAnalyticsTracker @Inject constructor(
  private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

  override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
    // Only these four click names are accepted; any other throws IllegalStateException before
    // anything is mapped or sent.
    val state = when (event.event.trackedEvent) {
      "earned points clicked" -> "app:homepage:clicks on points"
      "nutri profile clicked" -> "app:homepage:clicks on nutriprofile"
      "ixvorio clicked" -> "app:homepage:clicks on ixvorio"
      "savings clicked" -> "app:homepage:clicks on savings"
      else -> error("Unexpected tracked event: ${event.event.trackedEvent}")
    }

    // These puts write into the map the mapper returned and replace any same keys it already set.
    mapper.map(event).apply {
      put("pageName", "app:homepage")
      put("digitalData.page.category.pageType", "homepage")
      put("digitalData.page.pageInfo.siteCategory", "market")
      put("digitalData.page.category.primaryCategory", "homepage")
      put("digitalData.page.pageInfo.pageID", "homepage")
      put("digitalData.page.attributes.pageNameContext", "app:homepage")
    }.let {
      MobileCore.trackAction(
        state,
        it
      )
    }
  }
}
