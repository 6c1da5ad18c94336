package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * Unlike the data class events, these keys are fixed and callers cannot override them.
 */
class LoyaltyCardLinked(
    private val loyaltyLevel: String,
) : TrackingKeyProvider {

    override fun getTrackedArea(): String? = trackedArea
    override fun getTrackedEvent(): String? = trackedEvent

    private val trackedArea = "transition_flow"
    private val trackedEvent = "loyalty_card_linked"
}
