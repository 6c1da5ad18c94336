/*
 * Shop navigation backed by per-tab routers: going back resets the current tab to its root, and
 * opening language settings first acts on the Shop tab and then asks the app-level navigator to
 * handle a change-language bundle.
 */
package app.navigation6

import android.os.Bundle
import app.navigation.screens.BundleScreen
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class NestedNavigator @Inject constructor(
    private val nestedNavigationHolder: TabStore,
    private val appRouter: WebNavigator,
) : ShopNavigation {
    override fun navigateBack() {
        nestedNavigationHolder.currentTabState.router.popToRoot()
    }

    override fun openShopLanguageSettings() {
        val router = nestedNavigationHolder.getTabState("Shop").router
        // The Shop tab's router gets openOverlay with null before the app-level command is sent.
        router.openOverlay(null)
        appRouter.executeCommand(BundleScreen(Bundle().apply {
            putBoolean("be.dralera.my.home.activity.change.language.action", true)
        }, null))
    }
}
