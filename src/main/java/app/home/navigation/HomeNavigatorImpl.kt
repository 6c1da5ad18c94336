/*
 * Sends home navigation commands to one of two WebNavigator instances: the router of the tab that
 * is current when this object is built, or the injected localRouter. currentRouter picks between
 * them using the useLocalRouter flag, so the value set last through setUseLocalRouter decides
 * where every later command goes. Open methods push a screen, reset methods replace the stack, and
 * selectHomeTab goes to the tab store instead of a router.
 */
package app.home.navigation

import app.dralalor.screens.DigitalReceiptScreen
import app.navigation13.HomeActivityScreen
import app.navigation20.DialPhoneScreen
import app.platform.StringProvider
import app.receipts2.DigitalReceipt
import app.selection2.ProductSelectionStore
import app.webview2.IbizaWebViewIntentArgs
import javax.inject.Inject
import telleno.TelleNoFragmentFactory
import tabs.TabStore
import pelmeto.WebNavigator

class HomeNavigatorImpl @Inject constructor(
    ciceroneHolder: TabStore,
    private val localRouter: WebNavigator,
    private val bottomTabStateSingleton: ProductSelectionStore,
    private val stringRepository: StringProvider
) : HomeNavigator {

    /**
     * Read once at construction, so a later tab switch does not change this reference; the cast
     * throws if that tab's router is not a WebNavigator.
     */
    override val router: WebNavigator = ciceroneHolder.currentTabState.router as WebNavigator

    private var useLocalRouter = true

    override fun openDeepLink(digitalReceipt: DigitalReceipt) {
        currentRouter().openItemMaybeModal(DigitalReceiptScreen(digitalReceipt), true)
    }

    override fun openDashboard() {
        currentRouter().openItemMaybeModal(TelleNoFragmentFactory(), true)
    }

    override fun openSupportCall(supportPhoneNumber: String) {
        currentRouter().openItemMaybeModal(DialPhoneScreen(supportPhoneNumber), true)
    }

    override fun openWebPage(titleRes: Int, url: String) {
        currentRouter().openItemMaybeModal(
                IbizaWebViewIntentArgs(url, null, titleRes, 3),
                true
        )
    }

    override fun dismiss() {
        if (useLocalRouter) {
            router.navigateBack()
        } else {
            currentRouter().navigateBack()
        }
    }

    override fun setUseLocalRouter(value: Boolean) {
        useLocalRouter = value
    }

    override fun openSupportCallScreen(supportPhoneNumber: String) {
        // The home screen is placed under the dial screen, so going back from the call lands on
        // home.
        currentRouter().resetToFragments(
                HomeActivityScreen(isLogoutNeeded = true),
                DialPhoneScreen(supportPhoneNumber)
        )
    }

    override fun selectHomeTab() {
        bottomTabStateSingleton.selectByType("Home")
    }

    override fun resetToHome() {
        currentRouter().resetToItem(HomeActivityScreen(isLogoutNeeded = true))
    }

    override fun closeRootScreen() {
        currentRouter().clearStack()
    }

    /**
     * True, the default, gives the tab router; false gives the injected localRouter.
     */
    private fun currentRouter() = if (useLocalRouter) router else localRouter
}
