/*
 * Navigation target that builds LoyaltyOnboardingStepFragment with the onboarding state as its
 * argument.
 */
package onboarding2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import loyalty.onboarding.ui.LoyaltyOnboardingStepFragment
import be.dralera.data.loyalty.onboarding.model.OnboardingState

class OnboardingStateScreen(
    private val state: OnboardingState?,
) : FragmentScreen() {

    override fun createFragment(): Fragment =
        LoyaltyOnboardingStepFragment().apply {
            // A null state is stored as a null entry under "state", not left out.
            arguments = bundleOf("state" to state)
        }
}
