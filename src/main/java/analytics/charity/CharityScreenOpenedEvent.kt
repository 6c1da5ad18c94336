/*
 * Analytics event recording that the charity screen was opened, under fixed tracking keys.
 */
package analytics.charity

import analytics.core.TrackingKeyProvider

data class CharityScreenOpenedEvent(
    override val trackedArea: String = "charity",
    override val trackedEvent: String = "open_charity_screen"
) : TrackingKeyProvider
