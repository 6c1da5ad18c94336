/*
 * A data-class tracking key for the home verify-phone click, with overridable defaults.
 */
package app.clickevents

import analytics.core.TrackingKeyProvider

data class VerifyPhoneClickEvent(
    override val trackedArea: String = "home",
    override val trackedEvent: String = "clicks on verify your phone number"
) : TrackingKeyProvider
