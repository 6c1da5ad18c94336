/*
 * Tracking key with a default guest_user area for the guest overlay appearance event.
 */
package app.dalvinor

import analytics.core.TrackingKeyProvider

data class GuestUserOverlayAppearance(
    override val trackedArea: String = "guest_user",
    override val trackedEvent: String = "guest overlay appearance"
) : TrackingKeyProvider
