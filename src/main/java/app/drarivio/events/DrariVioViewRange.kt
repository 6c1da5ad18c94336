package app.drarivio.events

import analytics.core.TrackingKeyProvider

/**
 * Same fields as DrariVioMoreInfo; only the event name differs.
 */
data class DrariVioViewRange(
    val isOfferFlash: Boolean,
    val isOfferCarouselItem: Boolean
) : TrackingKeyProvider {

    override val trackedArea: String get() = "coupon_book"

    override val trackedEvent: String get() = "view_range"

}
