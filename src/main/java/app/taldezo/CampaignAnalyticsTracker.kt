package app.taldezo

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

import com.google.firebase.inappmessaging.model.InAppMessage
import inappmessage.InAppMessageClick
import inappmessage.InAppMessageOpen

internal class CampaignAnalyticsTracker(
    private val analyticsTracker: AsyncAction<TrackingKeyProvider?>
) : TaldeZoTracker {

    /**
     * Only messages with campaign metadata are tracked, and all other messages are ignored. The
     * second argument to execute is always null.
     */
    override fun trackShown(inAppMessage: InAppMessage) {
        inAppMessage.campaignMetadata
            ?.let { analyticsTracker.execute(InAppMessageOpen(it.campaignName), null) }
    }

    override fun trackClicked(inAppMessage: InAppMessage) {
        inAppMessage.campaignMetadata
            ?.let { analyticsTracker.execute(InAppMessageClick(it.campaignName), null) }
    }
}
