/*
 * Tracking event for a linked loyalty card, carrying a required loyalty level as an internal
 * string.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

class LoyaltyCardLinked(
    internal val loyaltyLevel: String,
) : TrackingKeyProvider {

    /**
     * Both keys are fixed strings here, not constructor parameters.
     */
    override val trackedArea = "transition_flow"
    override val trackedEvent = "loyalty_card_linked"
}
