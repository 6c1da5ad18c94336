/*
 * Tracking key for a points click, filed under the app_shortcuts area.
 */
package app.analytics.events8

import analytics.core.TrackingKeyProvider

data class PointsClick(
    override val trackedArea: String = "app_shortcuts",
    override val trackedEvent: String = "points clicked"
) : TrackingKeyProvider
