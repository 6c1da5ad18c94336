package app.home.rows

import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyCarouselComponent

/**
 * Notified with the loyalty carousel component when that row is bound.
 */
interface LoyaltyCarouselListener {

    fun onLoyaltyCarouselBound(component: LoyaltyCarouselComponent)

    /** Called when the user taps the loyalty card shown in the carousel row. */
    fun onLoyaltyCardClick(model: LoyaltyCarouselComponent)

}
