/*
 * Maps a loyalty response to 3 when it has active cards, otherwise to 2.
 */
package home2

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

object LoyaltyTierMapper : Function1<Loyalty, Int> {

    override fun invoke(loyalty: Loyalty): Int {
        return when {
            loyalty.activeCardsNumber > 0 -> 3
            else -> 2
        }
    }
}
