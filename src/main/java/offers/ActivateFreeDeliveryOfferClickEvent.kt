/*
 * A tracking event carrying a points value; its area and event keys have defaults that a caller
 * may override.
 */
package offers

import analytics.core.TrackingKeyProvider

data class ActivateFreeDeliveryOfferClickEvent(
    val pointsToActivate: String,
    override val trackedArea: String = "free_delivery_offer",
    override val trackedEvent: String = "activate_offer",
) : TrackingKeyProvider
