/*
 * Returns 2 for a user who is not a new loyalty member and has isDiplaMember set, and -1
 * otherwise. Null flags and absent user data are resolved by orFalse.
 */
package home2

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData
import app.misc.orFalse

fun HomeViewModel.loyaltyOnBoardingActionWithinLoggedInScope(userData: OptionalValue<FullUserData>): Int {
    val isEligible = userData.value?.run {
        isNewLoyaltyMember?.let { !it }.orFalse() && isDiplaMember.orFalse()
    }
    return if (isEligible.orFalse()) 2 else -1
}
