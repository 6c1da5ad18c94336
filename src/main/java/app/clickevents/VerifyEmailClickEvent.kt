/*
 * A data-class tracking key for the home verify-email click, with overridable defaults.
 */
package app.clickevents

import analytics.core.TrackingKeyProvider

data class VerifyEmailClickEvent(
    override val trackedArea: String = "home",
    override val trackedEvent: String = "clicks on verify your email"
) : TrackingKeyProvider
