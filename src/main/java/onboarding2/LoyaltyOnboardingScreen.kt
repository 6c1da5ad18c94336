/*
 * Navigation target that builds LoyaltyOnboardingFragment with the action code and the next-screen
 * link in its arguments. Unlike the activity variant, it stores the link under a different key,
 * and a null link is still put into the bundle.
 */
package onboarding2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import loyalty.onboarding.ui.LoyaltyOnboardingFragment

class LoyaltyOnboardingScreen(
    private val actionCode: Int,
    private val nextScreenLinkNavigation: LinkNavigation?
) : FragmentScreen() {

    override fun createFragment(): Fragment =
        LoyaltyOnboardingFragment().apply {
            arguments = bundleOf(
                "loyalty.onboarding.action.code" to actionCode,
                "be.dralera.feature.loyalty.onboarding.loyalty.onboarding.fragment.nextLinkNavigation" to nextScreenLinkNavigation
            )
        }
}
