/*
 * Carries out the callbacks of LoyaltyOnboardingView by turning each into one AppRouter call. The
 * calls open an overlay, open a screen through openItemMaybeModal with true, reset to a screen or
 * intent, or open a web page. The class holds no state beyond the router.
 */
package navigation4

import be.dralera.core.model.retrofit.response.refdata.PageResponse
import advantages.AdvantagesEntry
import app.navigation13.HomeActivityScreen
import app.navigation16.LinkNavigation
import onboarding2.LoyaltyOnboardingIntentScreen
import onboarding2.LoyaltyOnboardingScreen
import onboarding2.LoyaltyOnboardingView
import onboarding2.OnboardingStateScreen
import telleno.TelleNoScreen
import onboarding.OnboardingState
import routing.AppRouter
import ibiza.navigation.WelcomeIntent
import javax.inject.Inject

class RouterNavigator @Inject constructor(
    override val appRouter: AppRouter
) : LoyaltyOnboardingView {
    override fun onActionCode(code: Int) {
        // Passes the code on with null as the second argument.
        val screen = LoyaltyOnboardingScreen(code, null)
        appRouter.openOverlay(screen)
    }

    override fun hideLoading() {
        // Opens TelleNoScreen with false and AdvantagesEntry, the same screen that openLink opens.
        val screen = TelleNoScreen(false, AdvantagesEntry)
        appRouter.openItemMaybeModal(screen, true)
    }

    override fun onBackPressed() {
        // Resets to a WelcomeIntent with no target, unlike navigateToLink, which passes its
        // navigation along.
        val intent = WelcomeIntent()
        appRouter.resetToItem(intent)
    }

    override fun onRetry() {
        // A retry resets to the home screen with isDashboard set.
        val screen = HomeActivityScreen(isDashboard = true)
        appRouter.resetToItem(screen)
    }

    /**
     * The linkNavigation argument is not read: this opens the same TelleNoScreen as
     * hideLoading, whatever is passed.
     */
    override fun openLink(linkNavigation: LinkNavigation?) {
        val screen = TelleNoScreen(false, AdvantagesEntry)
        appRouter.openItemMaybeModal(screen, true)
    }

    override fun navigateToLink(navigation: LinkNavigation?) {
        val intent = WelcomeIntent(navigateTo = navigation)
        appRouter.resetToItem(intent)
    }

    override fun showState(state: OnboardingState?) {
        // The state may be null and is passed through unchanged.
        val screen = OnboardingStateScreen(state = state)
        appRouter.openItemMaybeModal(screen, true)
    }

    override fun showActionResult(actionCode: Int, linkNavigation: LinkNavigation?) {
        val screen = LoyaltyOnboardingIntentScreen(actionCode, linkNavigation)
        appRouter.openItemMaybeModal(screen, true)
    }

    override fun showPage(data: PageResponse) {
        // The page response goes straight to openWebPage without being read here.
        appRouter.openWebPage(data)
    }
}
