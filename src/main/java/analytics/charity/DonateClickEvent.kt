/*
 * Donate-click analytics event carrying points and charity name as strings; its area and event
 * keys are overridable defaults.
 */
package analytics.charity

import analytics.core.TrackingKeyProvider

data class DonateClickEvent(
    val points: String,
    val charityName: String,
    override val trackedArea: String = "charity",
    override val trackedEvent: String = "click_on_donate_button"
) : TrackingKeyProvider
