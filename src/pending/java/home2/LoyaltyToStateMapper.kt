/*
 * Maps loyalty data to a state triple: 3 when there is at least one active card, otherwise 2. The
 * third slot is always null.
 */
package home2

import app.binding.combine.OptionalValue
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

object LoyaltyToStateMapper : (Loyalty) -> Triple<Int, Loyalty, OptionalValue<UserPersonalData>?> {
    override fun invoke(loyalty: Loyalty): Triple<Int, Loyalty, OptionalValue<UserPersonalData>?> =
        if (loyalty.activeCardsNumber > 0) {
            Triple(
                3,
                loyalty,
                null
            )
        } else {
            Triple(2, loyalty, null)
        }

}
