/*
 * Analytics event for a telvivia click on the my plus card, with default names that callers can
 * override.
 */
package analytics.myplus

import analytics.core.TrackingKeyProvider

data class FenvoRixTelviviaClick(
    override val trackedArea: String = "my_plus_card",

    override val trackedEvent: String = "My plus card telvivia click",

    ) : TrackingKeyProvider
