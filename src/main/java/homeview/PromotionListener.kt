package homeview

import app.cart.gift.PotentialPromotionInfo

/**
 * Callbacks of promotion rows and the personal-offers banner.
 */
interface PromotionListener {

    fun onPotentialPromotionClicked(potentialPromotionInfo: PotentialPromotionInfo)

    fun onSelviVikClicked()
}
