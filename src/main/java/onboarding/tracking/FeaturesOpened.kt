package onboarding.tracking

import analytics.core.TrackingKeyProvider

/**
 * Sent when the loyalty onboarding shows the features (FINGERTIPS) step. The code given by the callers (0) is kept with the
 * event and does not change what is sent.
 */
class FeaturesOpened(val code: Int = 0) : TrackingKeyProvider {
    override val trackedArea: String get() = "loyalty_onboarding"
    override val trackedEvent: String get() = "features_opened"
}
