/*
 * Returns true only when isNewLoyaltyMember is true; null and false both give false.
 */
package app.cart.data

import be.dralera.feature.user.model.response.FullUserData

object LoyaltyMemberFilter : (FullUserData) -> Boolean {

    override fun invoke(data: FullUserData): Boolean {
        return data.isNewLoyaltyMember == true
    }
}
