package tracking

import analytics.core.TrackingKeyProvider

/**
 * Sent when the list details screen is left; productCount is the number of products the screen
 * showed, as far as the caller knows it.
 */
data class LeaveListDetailsTracking(
    val productCount: Int,
    override val trackedArea: String = "my-lists",
    override val trackedEvent: String = "leave_list_details",
) : TrackingKeyProvider
