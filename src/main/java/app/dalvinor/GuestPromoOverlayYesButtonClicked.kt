/*
 * Tracking key with a default guest_user area for the yes button on the guest promo overlay.
 */
package app.dalvinor

import analytics.core.TrackingKeyProvider

data class GuestPromoOverlayYesButtonClicked(
    override val trackedArea: String = "guest_user",
    override val trackedEvent: String = "guest promo overlay click yes button"
) : TrackingKeyProvider
