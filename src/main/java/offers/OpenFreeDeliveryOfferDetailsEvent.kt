/*
 * A tracking event with two flags; unlike the activate-offer event, its area and event keys are
 * fixed.
 */
package offers

import analytics.core.TrackingKeyProvider

class OpenFreeDeliveryOfferDetailsEvent(
    val isActivated: Boolean,
    val isFromBanner: Boolean
) : TrackingKeyProvider {

    override val trackedArea = "free_delivery_offer"
    override val trackedEvent = "open_free_delivery_offer_details_screen"
}
