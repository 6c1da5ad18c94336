/*
 * Implements the FenvoRix navigation actions by sending each one to a WebNavigator picked at call
 * time. While bottom-navigation mode is off, which is the default, the injected router is used.
 * After setBottomNavVisible(true), the current tab's router from TabStore is used instead. Because
 * the choice is made on every call, a tab switch changes which router receives later commands.
 */
package app.fenvorix

import app.navigation.screens.ResetStackScreen
import app.navigation.screens.CloseOverlayScreen
import tabs.TabStore
import pelmeto.WebNavigator
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import javax.inject.Inject

internal class FenvoRixNavigatorImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore,
    private val router: WebNavigator
) : FenvoRixNavigator {

    private var isInsideBottomNavigation = false

    override fun onStart() {
        getRouter().showCardCounts()
    }

    override fun onOpenUrl(url: String) {
        // The raw URL is wrapped in a PageResponse before the router opens it.
        getRouter().openWebPage(PageResponse(url));
    }

    override fun onOpenMenu() {
        getRouter().executeCommand(ResetStackScreen)
    }

    override fun onOpenOffers() {
        getRouter().executeCommand(CloseOverlayScreen())
    }

    override fun setBottomNavVisible(visible: Boolean) {
        isInsideBottomNavigation = visible
    }

    /**
     * In bottom-nav mode this throws NullPointerException if the current tab has no router, and
     * ClassCastException if that router is not a WebNavigator.
     */
    private fun getRouter(): WebNavigator {
        return if (isInsideBottomNavigation) {
            nestedNavigationHolder.currentTabState.router!! as WebNavigator
        } else {
            router
        }
    }

}
