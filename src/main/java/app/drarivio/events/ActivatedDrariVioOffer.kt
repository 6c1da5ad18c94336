/*
 * Tracking event for activating an offer. It carries the offer id, optional points, the offer
 * flags and the products, and reports fixed coupon_book and activate_flash_offer keys through
 * TrackingKeyProvider.
 */
package app.drarivio.events

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

data class ActivatedDrariVioOffer(
    val offerId: String,
    val points: Double?,
    val isCarouselItem: Boolean,
    val isFlash: Boolean,
    val products: List<TrackedProduct> = emptyList()
) : TrackingKeyProvider {

    private val screenName = "coupon_book"
    private val eventName = "activate_flash_offer"

    override val trackedArea: String get() = screenName

    override val trackedEvent: String get() = eventName
}
