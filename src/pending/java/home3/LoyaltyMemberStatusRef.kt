/*
 * Passes each OptionalValue of the loyalty flag unchanged to the view model's
 * setLoyaltyMemberStatus.
 */
package home3

import app.binding.combine.OptionalValue

class LoyaltyMemberStatusRef(private val target: HomeViewModel) : (OptionalValue<Boolean>) -> Unit {

    override operator fun invoke(p1: OptionalValue<Boolean>) = target.setLoyaltyMemberStatus(p1)
}
