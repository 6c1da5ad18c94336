/*
 * Analytics event for opening the my plus card, with default names that callers can override.
 */
package analytics.myplus

import analytics.core.TrackingKeyProvider

data class FenvoRixOpened(
    override val trackedArea: String = "my_plus_card",

    override val trackedEvent: String = "My plus card",

    ) : TrackingKeyProvider
