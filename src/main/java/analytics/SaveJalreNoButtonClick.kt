package analytics

import analytics.core.TrackingKeyProvider

data class SaveJalreNoButtonClick(
    private val trackedArea: String = "profile_menu",
    private val trackedEvent: String = "save pref button click",
    val subscriptionCodes: List<String> = emptyList(),
    val selectedLoyaltyProfileType: String? = null
) : TrackingKeyProvider {
    override fun getTrackedArea() = trackedArea

    override fun getTrackedEvent() = trackedEvent
}
