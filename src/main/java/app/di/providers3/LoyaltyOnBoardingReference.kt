/*
 * Maps optional user data to an onboarding code for a logged-in user.
 */
package app.di.providers3

import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue
import app.misc.MiscUtils

class LoyaltyOnBoardingReference(private val viewModel: AppStartupController) :
    (OptionalValue<FullUserData>) -> Int {
    // Onboarding action for a logged-in user, -1 when none applies
    override fun invoke(it: OptionalValue<FullUserData>): Int = when (
        MiscUtils.isTrue(
            it.value?.let {
                // Example: isNewLoyaltyMember false and isDiplaMember true give 2, while
                // isNewLoyaltyMember true gives -1.
                MiscUtils.isTrue(it.isNewLoyaltyMember?.not()) && MiscUtils.isTrue(it.isDiplaMember)
            }
        )
    ) {
        true -> 2
        false -> -1
    }

}
