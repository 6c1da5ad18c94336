/*
 * Tracking key whose area defaults to guest_user and whose event defaults to the continue-as-guest
 * overlay click.
 */
package app.dalvinor

import analytics.core.TrackingKeyProvider

data class ContinueAsGuestButtonClicked(
    override val trackedArea: String = "guest_user",
    override val trackedEvent: String = "click continue as guest overlay"
) : TrackingKeyProvider
