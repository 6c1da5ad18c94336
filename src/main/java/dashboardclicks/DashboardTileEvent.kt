package dashboardclicks

import analytics.core.TrackingKeyProvider

/**
 * A click on a home dashboard wallet or offers tile; tileType numbers the tile kind.
 */
data class DashboardTileEvent(
    val tileType: Int
) : TrackingKeyProvider {
    override val trackedArea: String get() = "home dashboard"
    override val trackedEvent: String get() = "dashboard tile " + tileType
}
