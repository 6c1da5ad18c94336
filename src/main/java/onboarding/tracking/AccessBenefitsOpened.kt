package onboarding.tracking

import analytics.core.TrackingKeyProvider

/**
 * Sent when the loyalty onboarding shows the access-benefits step. The code given by the callers (0) is kept with the
 * event and does not change what is sent.
 */
class AccessBenefitsOpened(val code: Int = 0) : TrackingKeyProvider {
    override val trackedArea: String get() = "loyalty_onboarding"
    override val trackedEvent: String get() = "access_benefits_opened"
}
