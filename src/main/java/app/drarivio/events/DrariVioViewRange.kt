package app.drarivio.events

import analytics.core.TrackingKeyProvider

/**
 * Same fields as DrariVioMoreInfo; only the event name differs.
 */
data class DrariVioViewRange(
    val isOfferFlash: Boolean,
    val isOfferCarouselItem: Boolean
) : TrackingKeyProvider {

    override fun getTrackedArea(): String = "coupon_book"

    override fun getTrackedEvent(): String = "view_range"

}
