package onboarding.tracking

import analytics.core.TrackingKeyProvider

/**
 * Sent when the loyalty onboarding opens as the new-programme onboarding for registered members (action code 2). The code given by the callers (0) is
 * kept with the event and does not change what is sent.
 */
class NewProgramOpened(val code: Int = 0) : TrackingKeyProvider {
    override val trackedArea: String get() = "loyalty_onboarding"
    override val trackedEvent: String get() = "new_program_opened"
}
