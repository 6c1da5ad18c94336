/*
 * Routes More menu requests to screens. Most calls go through the More tab's router, which is
 * looked up again on every access. Those calls first invoke openOverlay(null) and then push a
 * screen; openTerms, openSearch and openWallet push without that step. Tab calls go to
 * ProductSelectionStore instead, which selects a bottom tab either by type or by an index plus a
 * name. openProfile pushes onto the Profile tab's router, and the time slot flow replaces the
 * current screen rather than pushing onto it.
 */
package app.more.navigation

import app.dralalor.screens.TabScreen
import app.household.navigation.HouseholdMembersScreenFactory
import app.home.navigation.SavingsSwitcherScreen
import app.home.navigation2.SelviVikScreen
import app.lists.ListOfListsScreen
import app.fenvorix.LoyaltyScreen
import app.offers.ui.TabScreenRoute
import app.selection2.ProductSelectionStore
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import ibiza.navigation.WelcomeIntent
import javax.inject.Inject
import telleno.TelleNoFragmentFactory
import app.rennevo.TermsFragmentFactory
import navigation.screens.MyAccountScreen
import navigation.screens.TimeSlotReservationScreen
import navigation6.ProfileFragmentProvider
import orders2.OrdersScreen
import points.PointsFragmentScreen
import tabs.TabStore
import pelmeto.WebNavigator

/**
 * nestedNavigationHolder supplies the per-tab routers, and bottomTabStateSingleton changes which
 * bottom tab is selected.
 */
class MoreNavigatorImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore,
    private val bottomTabStateSingleton: ProductSelectionStore,
) : MoreNavigator {
    override fun trackListsTab() {
        bottomTabStateSingleton.selectByType("Lists")
    }

    override fun trackPointsTab() {
        bottomTabStateSingleton.selectByType("Points")
    }

    /**
     * This selects index 6 under the name OffersOverview, while openOffersOverview uses index 3
     * with the same name.
     */
    override fun trackOffersEvent() {
        bottomTabStateSingleton.selectAt(
            6,
            "OffersOverview"
        )
    }

    override fun openOffersOverview(offerEnabled: Boolean, overviewEnabled: Boolean) {
        // The offers tab is selected only when both flags are true. In every other case
        // SelviVikScreen is pushed on the More stack instead.
        if (offerEnabled && overviewEnabled) {
            bottomTabStateSingleton.selectAt(
                3,
                "OffersOverview"
            )
        } else {
            router.openOverlay(null)
            router.openItem(SelviVikScreen("More", null, false, false), true)
        }
    }

    override fun openPayments() {
        router.openOverlay(null)
        router.openItem(TabScreen(null), true)
    }

    override fun openProfile(loyalty: Loyalty) {
        // This goes through the Profile tab's router rather than the More one. The cast throws if
        // that router is not a WebNavigator.
        val accountState = nestedNavigationHolder.getTabState("Profile")
        (accountState.router as WebNavigator).openItem(LoyaltyScreen(loyalty), true)
    }

    override fun openHistory() {
        router.openOverlay(null)
        router.openFragments(ProfileScreen(), LanguageScreen())
    }

    override fun openSettings() {
        router.openOverlay(null)
        router.openItem(WelcomeIntent(), true)
    }

    override fun openReceipts() {
        router.openOverlay(null)
        router.openItem(HouseholdMembersScreenFactory(), true)
    }

    override fun openAbout() {
        router.openOverlay(null)
        router.openItem(OrdersScreen(true, false), true)
    }

    override fun openFaq() {
        router.openOverlay(null)
        router.openFragments(CompanionScreen(), ProfileFragmentProvider())
    }

    override fun openCompanion() {
        router.openOverlay(null)
        router.openItem(CompanionScreen(), true)
    }

    override fun openLanguage() {
        router.openOverlay(null)
        router.openItem(ProfileScreen(), true)
    }

    override fun openTerms() {
        router.openItem(TermsFragmentFactory(false), true)
    }

    override fun openPrivacy() {
        router.openOverlay(null)
        router.openItem(ProfileScreen(), true)
    }

    override fun openCoupons() {
        router.openOverlay(null)
        router.openItem(SavingsSwitcherScreen(), true)
    }

    override fun openCards() {
        router.openOverlay(null)
        router.openItem(ListOfListsScreen(), true)
    }

    override fun openDeepLink(routerTag: String) {
        router.openOverlay(null)
        router.openItem(TabScreenRoute(routerTag), true)
    }

    /**
     * Clears the whole More stack rather than going back one screen.
     */
    override fun dismiss() {
        router.clearStack()
    }

    override fun openDeals() {
        router.openOverlay(null)
        router.openItem(DealsScreen(), true)
    }

    override fun openSearch() {
        router.openItem(TelleNoFragmentFactory(), true)
    }

    override fun openWallet() {
        router.openItem(TabScreen(null), true)
    }

    override fun openCustomerService(origin: String?) {
        router.openOverlay(null)
        router.openItem(PointsFragmentScreen("More", showBackButton = true), true)
    }

    // Your details (MyAccountScreen type 1), pushed on the More stack.
    override fun openAccount() {
        router.openOverlay(null)
        router.openItem(MyAccountScreen(1), true)
    }

    override fun openForResult(
        forceGoToSelectService: Boolean,
        deliveryType: String?,
        timeSlotType: Int?
    ) {
        // Replaces the current screen instead of pushing one and passes 991 along with it.
        // deliveryType is null when this is reached through openDeliveryMethodSelection.
        router.showItemReplacing(
            TimeSlotReservationScreen(forceGoToSelectService, deliveryType, timeSlotType),
            991
        )
    }

    /**
     * Because this is resolved on each access, every call uses whatever router the More tab holds
     * at that moment. The cast throws if that router is not a WebNavigator.
     */
    override val router: WebNavigator get() = nestedNavigationHolder.getTabState("More").router as WebNavigator
}
