/*
 * Tracking event for a more-info tap. It carries two offer flags and reports fixed coupon_book and
 * more_info keys.
 */
package app.drarivio.events

import analytics.core.TrackingKeyProvider

data class DrariVioMoreInfo(
    val isOfferFlash: Boolean,
    val isOfferCarouselItem: Boolean
) : TrackingKeyProvider {

    override val trackedArea: String get() = "coupon_book"

    override val trackedEvent: String get() = "more_info"
}
