/*
 * Connects Firebase In-App Messaging impression and click events to a TaldeZoTracker once
 * trackStart runs.
 */
package app.taldezo

import com.google.firebase.inappmessaging.FirebaseInAppMessaging as EventBus

internal class TaldeZoAnalyticsTracker(
    private val taldeZoTrackAnalytics: TaldeZoTracker,
    private val analyticsEventBus: EventBus
) : TaldeZoAnalytics {

    /**
     * Each call registers another listener pair, so repeated calls report each event again.
     */
    override fun trackStart() {
        with(analyticsEventBus) {
            addImpressionListener { taldeZoTrackAnalytics.trackShown(it) }
            addClickListener { taldeZoTrackAnalytics.trackClicked(it) }
        }
    }
}
