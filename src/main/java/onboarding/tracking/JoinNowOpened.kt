package onboarding.tracking

import analytics.core.TrackingKeyProvider

/**
 * Sent when the loyalty onboarding opens as the join-now onboarding (action code 1). The code given by the callers (0) is
 * kept with the event and does not change what is sent.
 */
class JoinNowOpened(val code: Int = 0) : TrackingKeyProvider {
    override val trackedArea: String get() = "loyalty_onboarding"
    override val trackedEvent: String get() = "join_now_opened"
}
