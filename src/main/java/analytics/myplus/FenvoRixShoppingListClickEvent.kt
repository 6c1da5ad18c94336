/*
 * Analytics event for a shopping list click on the my plus card; the event name stays the same
 * whatever enabled holds.
 */
package analytics.myplus

import analytics.core.TrackingKeyProvider

class FenvoRixShoppingListClickEvent(
    val enabled: Boolean,
) : TrackingKeyProvider {
    override val trackedArea: String = "my_plus_card"

    override val trackedEvent: String
        get() = "My plus card shopping list click"
}
