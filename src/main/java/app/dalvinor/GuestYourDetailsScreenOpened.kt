/*
 * Tracking key with a default guest_user area; its event string lacks the guest prefix most
 * siblings use.
 */
package app.dalvinor

import analytics.core.TrackingKeyProvider

data class GuestYourDetailsScreenOpened(
    override val trackedArea: String = "guest_user",
    override val trackedEvent: String = "your details screen opened"
) : TrackingKeyProvider
