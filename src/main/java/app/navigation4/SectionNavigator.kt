/*
 * Opens section pages by handing screen providers to routers. Most methods push onto the current
 * tab's router through openItemMaybeModal with true, while the result page goes through the
 * app-wide web navigator with a request number. The tab router is read once at construction, so an
 * instance keeps using the tab that was current when it was built.
 */
package app.navigation4

import app.address.routing.AddressScreen

import app.home.navigation.SavingsSwitcherScreen

import app.dralalor.screens.TabScreen

import app.more.navigation.FaqScreen

import app.navigation.debug.MyAccountDetailsIntentFactory

import navigation5.ScreenFragmentProvider

import navigation6.ChangePasswordFragmentProvider

import navigation6.HomeFragmentProvider

import navigation6.ProfileFragmentProvider

import tabs.TabStore

import pelmeto.WebNavigator

import javax.inject.Inject

class SectionNavigator @Inject constructor(
    nestedNavigationHolder: TabStore,
    private val appRouter: WebNavigator
) : SectionNavigation {
    /**
     * Read only once, so later tab switches do not change which router this instance uses.
     */
    private val nestedRouter = nestedNavigationHolder.currentTabState.router

    override fun openStartPage() {
        nestedRouter.openItemMaybeModal(
            TabScreen(null),
            true
        )
    }

    override fun openSearchPage() {
        nestedRouter.openItemMaybeModal(ChangePasswordFragmentProvider(), true)
    }

    override fun openLastMonthsPage() {
        nestedRouter.openItemMaybeModal(
            SavingsSwitcherScreen("LastMonths"),
            true
        )
    }

    override fun openResultPage() {
        // This is the only method that bypasses the tab router; 994 is passed along unchanged, and
        // both factory flags are false.
        appRouter.showItemReplacing(
            MyAccountDetailsIntentFactory(false, false),
            994
        )
    }

    override fun openFlaggedPage(flagged: Boolean) {
        nestedRouter.openItemMaybeModal(
            AddressScreen(flagged),
            true
        )
    }

    override fun openInfoPage() {
        nestedRouter.openItemMaybeModal(FaqScreen(), true)
    }

    override fun openFilterPage() {
        nestedRouter.openItemMaybeModal(HomeFragmentProvider(), true)
    }

    override fun openMorePage() {
        nestedRouter.openItemMaybeModal(ProfileFragmentProvider("More"), true)
    }

    override fun openPromoPage() {
        nestedRouter.openItemMaybeModal(ScreenFragmentProvider(), true)
    }
}
