/*
 * Tracking key for a plus card click, filed under the app_shortcuts area.
 */
package app.analytics.events8

import analytics.core.TrackingKeyProvider

data class PlusCardClick(
    override val trackedArea: String = "app_shortcuts",
    override val trackedEvent: String = "plus card clicked"
) : TrackingKeyProvider
