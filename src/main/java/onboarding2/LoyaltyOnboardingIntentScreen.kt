/*
 * Navigation target that launches LoyaltyOnboardingActivity with the action code and, when one is
 * given, the link to the screen after onboarding.
 */
package onboarding2

import android.content.Context
import android.content.Intent
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.feature.loyalty.onboarding.ui.LoyaltyOnboardingActivity

class LoyaltyOnboardingIntentScreen(
    private val actionCode: Int,
    private val nextScreenLink: LinkNavigation?
) : FragmentScreen() {

    override fun createIntent(context: Context): Intent =
        Intent(context, LoyaltyOnboardingActivity::class.java).apply {
            putExtra("loyalty.onboarding.action.code", actionCode)
            // When the link is null, the extra is left out, so the receiver finds no entry rather
            // than a null value.
            if (nextScreenLink != null) {
                putExtra("be.dralera.feature.ibiza.welcome.loyalty.onboarding.next.screen.link.navigation", nextScreenLink)
            }
        }
}
