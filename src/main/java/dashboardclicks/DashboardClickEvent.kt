package dashboardclicks

import analytics.core.TrackingKeyProvider

/**
 * A click on a home dashboard tile; clickType numbers the tile kind.
 */
data class DashboardClickEvent(
    val clickType: Int
) : TrackingKeyProvider {
    override val trackedArea: String get() = "home dashboard"
    override val trackedEvent: String get() = "dashboard click " + clickType
}
