/*
 * Turns each LogoutPageView callback into one navigation call, so callers never touch routers
 * directly. The router property is looked up again on every access rather than cached, so it
 * follows the current "Profile" tab state. The three current-tab methods each call
 * openOverlay(null) first and then open their screen. Most methods use openItemMaybeModal with
 * true; the rest use dedicated router calls.
 */
package navigation6

import app.navigation.debug.MyAccountDetailsIntentFactory
import be.dralera.core.model.retrofit.response.refdata.PageResponse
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
import logoutpage.LogoutPageView
import app.home.navigation2.SelviVikScreen
import app.dralalor.screens.TabScreen
import app.navigation18.ScreenRoute
import app.home.navigation.SavingsSwitcherScreen
import navigation.screens.MiscScreens
import navigation.screens.MyAccountScreen
import tabs.TabStore
import pelmeto.WebNavigator

/**
 * Maps each Profile menu callback to a fixed screen. Most calls go through the Profile tab's
 * router; showTitle, showMessage and openLogin use whichever tab is current.
 */
class NestedRouterNavigator @Inject constructor(private val navigationHolder: TabStore) : LogoutPageView {

  /**
   * Reads the "Profile" tab's router on every call; the cast throws ClassCastException if that
   * router is not a WebNavigator.
   */
  override val router: WebNavigator
    get() = navigationHolder.getTabState("Profile").router as WebNavigator

  override fun openSearch() {
    router.openItemMaybeModal(ProfileScreen(), true)
  }

  override fun updateItem(id: String, active: Boolean) {
    // Calls openOverlay(null) before opening the order details for id, as the current-tab methods
    // do.
    router.openOverlay(null)
    router.openItemMaybeModal(OrderDetailsScreen(id, true), true)
  }

  override fun openMenu() {
    router.openItemMaybeModal(SelviVikScreen("Profile", nonDirectNavigation = false, isFromProfile = true), true)
  }

  override fun goBack() {
    // Hands ProfileScreen and then LanguageScreen to openFragments in a single call, in that
    // order.
    router.openFragments(ProfileScreen(), LanguageScreen())
  }

  override fun expandHeader() {
    router.openItemMaybeModal(ScreenRoute(1), true)
  }

  override fun collapseHeader() {
    router.openItemMaybeModal(OrdersContainerScreen(), true)
  }

  override fun enableButton() {
    router.openItemMaybeModal(SavingsSwitcherScreen(), true)
  }

  override fun closeScreen() {
    // WelcomeIntent() here and WelcomeIntent(false) in scrollToTop are the only pair of methods
    // that open the same screen type with different arguments.
    router.openItemMaybeModal(WelcomeIntent(), true)
  }

  override fun disableButton() {
    router.openItemMaybeModal(ListOfListsScreen(), true)
  }

  override fun scrollToTop() {
    router.openItemMaybeModal(WelcomeIntent(false), true)
  }

  override fun navigateBack() {
    router.openItemMaybeModal(MyAccountScreen(2), true)
  }

  override fun hideKeyboard() {
    router.openItemMaybeModal(DrariVioFragmentScreen(true), true)
  }

  override fun showDialog() {
    router.openItemMaybeModal(DealsScreen(), true)
  }

  override fun showTitle(title: String?) {
    // Uses the router of whichever tab is current at call time, with no cast to WebNavigator.
    val currentRouter = navigationHolder.currentTabState.router
    currentRouter.openOverlay(null)
    currentRouter.openItemMaybeModal(TabScreenRoute(title), true)
  }

  override fun showMessage(message: String?) {
    val currentRouter = navigationHolder.currentTabState.router
    currentRouter.openOverlay(null)
    currentRouter.openItemMaybeModal(TabScreen(message), true)
  }

  override fun showFaq() {
    router.openItemMaybeModal(FaqScreen(), true)
  }

  override fun showPage(pageResponse: PageResponse) {
    // The PageResponse is passed unchanged to the router's openWebPage.
    router.openWebPage(pageResponse)
  }

  override fun showError() {
    // The only call that uses showItemReplacing, with MyAccountDetailsIntentFactory(false, false)
    // and 994.
    router.showItemReplacing(MyAccountDetailsIntentFactory(false, false), 994)
  }

  override fun showContent() {
    // Opens the fragment that ChangePasswordFragmentProvider builds, whose arguments set
    // is_need_to_change_password to false.
    router.openItemMaybeModal(ChangePasswordFragmentProvider(), true)
  }

  override fun showEmpty() {
    router.openItemMaybeModal(HouseholdMembersScreenFactory(), true)
  }

  override fun hideLoading() {
    // HomeFragmentProvider builds a ChangeEmailFragment, so this opens the change-email screen.
    router.openItemMaybeModal(HomeFragmentProvider(), true)
  }

  override fun dismiss() {
    router.openItemMaybeModal(MiscScreens(2), true)
  }

  override fun refresh() {
    // ProfileFragmentProvider is built with its default page "Profile" and shown through
    // showItemAtWithFlag with 672 and true.
    router.showItemAtWithFlag(ProfileFragmentProvider(), 672, true)
  }

  override fun registerListeners() {
    router.openItemMaybeModal(TelleNoFragmentFactory(), true)
  }

  override fun openLogin() {
    val currentRouter = navigationHolder.currentTabState.router
    currentRouter.openOverlay(null)
    // Opens LoginIntent with forResult set to true on the current tab through showItemAt with 673.
    currentRouter.showItemAt(LoginIntent(forResult = true), 673)
  }

  override fun close() {
    router.popToRoot()
  }
}
