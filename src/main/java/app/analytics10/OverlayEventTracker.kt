/*
 * Reports in-app overlay messages to Adobe Analytics. The mapper's context data loses its
 * siteCategory entry first. Then an "in_app_click" or "in_app_open" event adds the message's
 * campaign ID and type and is sent as a click or impression action through MobileCore.trackAction.
 * Other labels send nothing.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import inappmessage.InAppMessageClick
import inappmessage.InAppMessageOpen
import mapping.Mapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject

@Suppress("UnstableApiUsage")
class OverlayEventTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {
    @Suppress("ControlFlowWithEmptyBody")
    override fun execute(event: BaseAnalyticsDataEventWrapper, failure: (() -> Unit)?) {

        val builder: MutableMap<String, String> = mapper.map(event)
        // Removed before the label check, so neither overlay action carries the mapper's
        // siteCategory.
        builder.remove("digitalData.page.pageInfo.siteCategory")
        when (event.event.trackedEvent) {
            "in_app_click" -> {
                val data = event.event as InAppMessageClick
                val campaignId = data.campaignId
                // The campaign ID fills both the campaign ID key and the overlay name key. Each
                // cast assumes its label only comes with the matching message class, or
                // ClassCastException is thrown.
                builder["digitalData.page.pageInfo.overlayCampaignID"] = campaignId
                builder["digitalData.page.pageInfo.firebaseOverlayName"] = campaignId
                builder["digitalData.page.pageInfo.firebaseOverlayType"] = data.messageType
                MobileCore.trackAction("click: overlay CTA", builder)
            }
            "in_app_open" -> {
                val data = event.event as InAppMessageOpen
                val campaignId = data.campaignId
                builder["digitalData.page.pageInfo.overlayCampaignID"] = campaignId
                builder["digitalData.page.pageInfo.firebaseOverlayName"] = campaignId
                builder["digitalData.page.pageInfo.firebaseOverlayType"] = data.messageType
                MobileCore.trackAction("impression:open overlay", builder)
            }
        }
    }
}
