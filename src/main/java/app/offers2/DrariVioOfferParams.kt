/*
 * Three flags for an offer: carousel item, flash, and range.
 */
package app.offers2

data class DrariVioOfferParams(
    val isCarouselItem: Boolean,
    val isFlash: Boolean,
    val isRange: Boolean
)
