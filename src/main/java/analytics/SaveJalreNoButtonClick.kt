/*
 * Analytics event value for the save preferences button, with default area and name.
 */
package analytics

import analytics.core.TrackingKeyProvider

/**
 * Subscription codes default to an empty list and the profile type to null.
 */
data class SaveJalreNoButtonClick(
    override val trackedArea: String = "profile_menu",
    override val trackedEvent: String = "save pref button click",
    val subscriptionCodes: List<String> = emptyList(),
    val selectedLoyaltyProfileType: String? = null
) : TrackingKeyProvider {
}
