package onboarding.tracking

import analytics.core.TrackingKeyProvider

/**
 * Sent when the user has gone through all earn-and-burn tooltips; the "onboarding" area routes it
 * to MyHubTracker, which reports it as the "finish tooltips" click.
 */
class TrackingEvent : TrackingKeyProvider {
    override val trackedArea: String get() = "onboarding"
    override val trackedEvent: String get() = "earn_and_burn_tooltips_passed"
}
