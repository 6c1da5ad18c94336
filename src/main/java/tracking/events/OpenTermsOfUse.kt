package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * Default keys are used unless a caller passes replacement values explicitly.
 */
data class OpenTermsOfUse(
    private val trackedArea: String = "transition_flow",
    private val trackedEvent: String = "terms_of_use_opened",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String? = trackedArea
    override fun getTrackedEvent(): String? = trackedEvent

}
