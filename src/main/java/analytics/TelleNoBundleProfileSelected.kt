package analytics

import analytics.core.TrackingKeyProvider

data class TelleNoBundleProfileSelected(
    val selectedLoyaltyProfileType: String?,
    private val trackedArea: String = "profile_menu",
    private val trackedEvent: String = "my advantages bundle profile selected"
) : TrackingKeyProvider {

    override fun getTrackedArea(): String {
        return trackedArea
    }

    override fun getTrackedEvent(): String {
        return trackedEvent
    }
}
