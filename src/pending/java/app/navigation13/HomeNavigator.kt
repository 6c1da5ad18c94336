/*
 * Implements HomeNavigation over two routers. appRouter handles exit, back-to-root, the welcome
 * intent, the loyalty and notification screens and the rating dialog. homeRouter, the router of
 * the tab the TabSelector currently holds, handles the in-tab screens. homeRouter is read at
 * construction and re-read only in switchTab, so a tab change made on the TabSelector elsewhere
 * leaves it on the old tab's router. Auth-gated screens go through checkAuthNavigateTo with a
 * request code from the companion.
 */
package app.navigation13

import app.navigation16.LinkNavigation
import app.navigation.router.Router
import app.navigation.commands.BackToRoot
import app.settings.SettingsScreen
import app.fenvorix.FenvoRixIntentFactory
import app.home.navigation.SavingsSwitcherScreen
import app.charity.navigation.NavigationIntentFactory
import app.dralalor.screens.DigitalReceiptPreferenceScreen
import app.webview2.IbizaWebViewIntentArgs
import points.history.PointsHistoryScreen
import points.PointsFragmentScreen
import navigation.screens.TimeSlotReservationScreen
import ibiza.navigation.LoginIntent
import ibiza.navigation.WelcomeIntent
import tabs.TabSelector
import app.onboarding.OnboardingState
import onboarding2.OnboardingStateScreen
import accountnavigation.PersonalInfoIntentBuilder
import app.offers.ui.TabScreenRoute
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import javax.inject.Inject

class HomeNavigator @Inject constructor(
    private val holder: TabSelector,
    private val appRouter: Router
) : HomeNavigation {

    /**
     * The cast throws ClassCastException if the holder's router is not this Router type. switchTab
     * reassigns the value.
     */
    private var homeRouter = holder.getRouterHolder().router as Router

    override fun openExternalPage(routerTag: String?, navigationScreen: String?) =
        homeRouter.navigateTo(
            PointsFragmentScreen(routerTag, navigationScreen, false)
        )

    override fun openPeriodHistory(period: String) =
        homeRouter.navigateTo(
            SavingsSwitcherScreen(
                initialSavingsSwitcherState = period
            )
        )

    override fun navigateBack() = appRouter.exit()

    override fun popToRoot() = appRouter.executeCommands(BackToRoot())

    /**
     * openSettings, openOrders, openBenefits, openHelpCentre and openFaq differ only in the
     * SettingsScreen argument, 0 through 4 in that order.
     */
    override fun openSettings() = homeRouter.navigateTo(SettingsScreen(0))

    /**
     * Unlike the other in-tab methods, this uses replaceScreen, with OffersOverviewScreen built
     * from 1 and the availability flag.
     */
    override fun setLoyaltyAvailable(loyaltyAvailable: Boolean) =
        homeRouter.replaceScreen(OffersOverviewScreen(1, loyaltyAvailable))

    override fun refreshHome() = homeRouter.refresh()

    override fun openOrders() = homeRouter.navigateTo(SettingsScreen(1))

    override fun openAccessBenefits() = homeRouter.navigateTo(
        OnboardingStateScreen(
            OnboardingState(1, "ACCESS_BENEFITS")
        )
    )

    /**
     * Opens in the new loyalty flow with router tag "Home" and screen "PersonalInfoCard".
     */
    override fun openPersonalInfo() = homeRouter.navigateTo(
        PersonalInfoIntentBuilder(
            isNewLoyaltyFlow = true,
            routerTag = DEFAULT_SCREEN,
            screen = CARD_SCREEN
        )
    )

    override fun openHomeSection() =
        homeRouter.navigateTo(
            TabScreenRoute(tab = "Home")
        )

    override fun openPointsDashboard() {
        // Go back to the root of the tab before opening the dashboard.
        homeRouter.backTo(null)
        // Because this runs after backTo, the auth-checked login intent for loyalty members is
        // pushed onto the tab's root, not onto the current stack.
        homeRouter.checkAuthNavigateTo(
            requestCode = REQUEST_CODE_POINT_DASHBOARD, screen = LoginIntent(loyaltyMember = true)
        )
    }

    /**
     * clearBackStack is forwarded as the welcome intent's newTask flag, on appRouter rather than
     * the tab router.
     */
    override fun openHomeTab(clearBackStack: Boolean, linkNavigation: LinkNavigation?) =
        appRouter.navigateTo(
            WelcomeIntent(
                newTask = clearBackStack,
                linkNavigation = linkNavigation
            )
        )

    /**
     * The nullable error delivery id preselects the reservation screen's delivery type, which is
     * reached only after the auth check.
     */
    override fun openCouponDetails(errorDeliveryId: Int?, forceSelectService: Boolean)  =
        homeRouter.checkAuthNavigateTo(
            requestCode = REQUEST_COUPON_DETAIL,
            screen = TimeSlotReservationScreen(
                preselectedDeliveryType = errorDeliveryId,
                forceGoToSelectService = forceSelectService
            )
        )

    override fun openBenefits() = homeRouter.navigateTo(SettingsScreen(2))

    override fun openHelpCentre() = homeRouter.navigateTo(SettingsScreen(3))

    /**
     * Loyalty details require the auth check. openTelvivia uses the same factory with a URL and no
     * check.
     */
    override fun openLoyaltyDetails(loyalty: Loyalty?) =
        appRouter.checkAuthNavigateTo(
            requestCode = REQUEST_CODE_LOYALTY_DETAILS,
            screen = FenvoRixIntentFactory(loyalty, null)
        )

    override fun openTelvivia(loyalty: Loyalty?, telviviaUrl: String) =
        appRouter.navigateTo(FenvoRixIntentFactory(loyalty, telviviaUrl))

    override fun openPointsHistory(initialPointsHistoryState: String) =
        homeRouter.navigateTo(PointsHistoryScreen(initialPointsHistoryState, ""))

    /**
     * Coming from onboarding, the preference screen is gated by the auth check with
     * REQUEST_NOTIFICATION. Otherwise it opens directly on appRouter.
     */
    override fun openNotifications(isFromOnBoarding: Boolean) =
        if (isFromOnBoarding) {
            appRouter.checkAuthNavigateTo(
                requestCode = REQUEST_NOTIFICATION,
                screen = DigitalReceiptPreferenceScreen()
            )
        } else {
            appRouter.navigateTo(DigitalReceiptPreferenceScreen())
        }

    override fun switchTab(tab: String) {
        // Order matters: the tab is selected first, then homeRouter is re-read so later in-tab
        // calls reach the new tab's router.
        holder.selectTab(tab)
        homeRouter = holder.getRouterHolder().router as Router
    }

    override fun openFaq() = homeRouter.navigateTo(SettingsScreen(4))

    /**
     * Uses the two-argument PointsFragmentScreen with true, while openExternalPage uses the
     * three-argument form with false.
     */
    override fun openProductPage(productId: String?) =
        homeRouter.navigateTo(PointsFragmentScreen(productId, true))

    override fun openRatingDialog() {
        appRouter.navigateTo(NavigationIntentFactory())
    }

    override fun openLink(link: String, title: String) =
        homeRouter.navigateTo(IbizaWebViewIntentArgs(url = link, title = title, titleRes = 0))

    /**
     * Each request code is used by exactly one auth-checked call above.
     */
    private companion object {
        private const val CARD_SCREEN = "PersonalInfoCard"
        private const val REQUEST_CODE_POINT_DASHBOARD = 673
        private const val REQUEST_COUPON_DETAIL = 991
        private const val REQUEST_CODE_LOYALTY_DETAILS = 901
        private const val DEFAULT_SCREEN = "Home"
        private const val REQUEST_NOTIFICATION = 998
    }
}
