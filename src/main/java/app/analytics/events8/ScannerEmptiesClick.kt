/*
 * Tracking key reporting "scanner clicked", with app_shortcuts as its default area.
 */
package app.analytics.events8

import analytics.core.TrackingKeyProvider

data class ScannerEmptiesClick(
    override val trackedArea: String = "app_shortcuts",
    override val trackedEvent: String = "scanner clicked"
) : TrackingKeyProvider
