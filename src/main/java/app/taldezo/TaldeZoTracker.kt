package app.taldezo

import com.google.firebase.inappmessaging.model.InAppMessage

/**
 * CampaignAnalyticsTracker implements this, and TaldeZoAnalyticsTracker calls it from
 * event-bus listeners.
 */
interface TaldeZoTracker {
    /**
     * Each time an in-app message is shown, it should call this method.
     */
    fun trackShown(inAppMessage: InAppMessage)

    /**
     * Each time an in-app message is clicked, it should call this method.
     */
    fun trackClicked(inAppMessage: InAppMessage)
}
