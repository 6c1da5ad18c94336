/*
 * Tracking event for opening terms of use; both default keys can be overridden.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

data class OpenTermsOfUse(
    override val trackedArea: String = "transition_flow",
    override val trackedEvent: String = "terms_of_use_opened",
) : TrackingKeyProvider {
}
