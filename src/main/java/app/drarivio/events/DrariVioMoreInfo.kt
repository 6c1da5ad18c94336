package app.drarivio.events

import analytics.core.TrackingKeyProvider

/**
 * The flags are only carried; the tracked names stay fixed.
 */
data class DrariVioMoreInfo(
    val isOfferFlash: Boolean,
    val isOfferCarouselItem: Boolean
) : TrackingKeyProvider {

    override fun getTrackedArea(): String = "coupon_book"

    override fun getTrackedEvent(): String = "more_info"
}
