package navigation6

import app.navigation.debug.MyAccountDetailsIntentFactory
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import common.RouterUtils
import drarivio.DrariVioFragmentScreen
import app.household.navigation.HouseholdMembersScreenFactory
import ibiza.navigation.LoginIntent
import ibiza.navigation.WelcomeIntent
import javax.inject.Inject
import app.lists.ListOfListsScreen
import app.more.navigation.DealsScreen
import app.more.navigation.FaqScreen
import app.more.navigation.LanguageScreen
import app.more.navigation.ProfileScreen
import telleno.TelleNoFragmentFactory
import app.offers.ui.TabScreenRoute
import orders2.OrderDetailsScreen
import orders2.OrdersContainerScreen
import app.pages.PageView
import app.home.navigation2.SelviVikScreen
import app.dralalor.screens.TabScreen
import app.navigation18.ScreenRoute
import app.home.navigation.SavingsSwitcherScreen
import navigation.screens.MiscScreens
import navigation.screens.MyAccountScreen
import tabs.TabStore
import pelmeto.WebNavigator

/**
 * Maps each PageView callback to a fixed screen. Most calls use the router RouterUtils.routerOf
 * resolves for this view, not the Profile tab router.
 */
class NestedRouterNavigator @Inject constructor(private val navigationHolder: TabStore) : PageView {

  /**
   * Read again on every access, so it follows the Profile tab's current router. The cast throws
   * ClassCastException if that router is not a WebNavigator.
   */
  override val router: WebNavigator
    get() = navigationHolder.getTabState("Profile").router as WebNavigator

  override fun openSearch() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(ProfileScreen(), true)
  }

  /**
   * Only id is used and active is not read. Any open overlay is closed before the order details
   * open.
   */
  override fun updateItem(id: String, active: Boolean) {
    router.openOverlay(null)
    router.openItemMaybeModal(OrderDetailsScreen(id, true), true)
  }

  override fun openMenu() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(SelviVikScreen(8, "Profile", false, true), true)
  }

  override fun goBack() {
    // Opens two screens in this order: ProfileScreen, then LanguageScreen.
    RouterUtils.routerOf(this, null).openFragments(ProfileScreen(), LanguageScreen())
  }

  override fun expandHeader() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(ScreenRoute(1), true)
  }

  override fun collapseHeader() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(OrdersContainerScreen(), true)
  }

  override fun enableButton() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(SavingsSwitcherScreen(), true)
  }

  override fun closeScreen() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(WelcomeIntent(), true)
  }

  override fun disableButton() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(ListOfListsScreen(), true)
  }

  override fun scrollToTop() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(WelcomeIntent(false), true)
  }

  override fun navigateBack() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(MyAccountScreen(2), true)
  }

  override fun hideKeyboard() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(DrariVioFragmentScreen(true), true)
  }

  override fun showDialog() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(DealsScreen(), true)
  }

  override fun showTitle(title: String?) {
    // Uses whichever tab is current, not the Profile tab, and closes that tab's overlay first.
    val currentRouter = navigationHolder.getCurrentTabState().router as WebNavigator
    currentRouter.openOverlay(null)
    currentRouter.openItemMaybeModal(TabScreenRoute(title), true)
  }

  override fun showMessage(message: String?) {
    val currentRouter = navigationHolder.getCurrentTabState().router as WebNavigator
    currentRouter.openOverlay(null)
    currentRouter.openItemMaybeModal(TabScreen(message), true)
  }

  override fun showFaq() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(FaqScreen(), true)
  }

  override fun showPage(pageResponse: PageResponse) {
    // Passed straight to the Profile tab router with no checks here.
    router.openWebPage(pageResponse)
  }

  override fun showError() {
    RouterUtils.routerOf(this, null).showItemReplacing(MyAccountDetailsIntentFactory(false, false), 994)
  }

  override fun showContent() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(ChangePasswordFragmentProvider(), true)
  }

  override fun showEmpty() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(HouseholdMembersScreenFactory(), true)
  }

  override fun hideLoading() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(HomeFragmentProvider(), true)
  }

  override fun dismiss() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(MiscScreens(2), true)
  }

  override fun refresh() {
    RouterUtils.routerOf(this, null).showItemAtWithFlag(ProfileFragmentProvider(), 672, true)
  }

  override fun registerListeners() {
    RouterUtils.routerOf(this, null).openItemMaybeModal(TelleNoFragmentFactory(), true)
  }

  override fun openLogin() {
    val currentRouter = navigationHolder.getCurrentTabState().router as WebNavigator
    currentRouter.openOverlay(null)
    // Opened for a result under 673 on the current tab rather than Profile, after any overlay is
    // closed.
    currentRouter.openItemForResult(LoginIntent(openedFromProfile = true), 673)
  }

  override fun close() {
    // Exits through the Profile tab router even when another tab is current.
    router.exit()
  }
}
