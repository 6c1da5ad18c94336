package promotions

import app.cart.gift.PotentialPromotionInfo

/**
 * Told when the user picks a potential promotion shown on a product row.
 */
interface PotentialPromotionListener {
    fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo)
}
