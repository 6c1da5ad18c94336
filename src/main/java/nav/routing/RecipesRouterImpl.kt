/*
 * Opens recipe-area screens on one tab navigator chosen from TabStore at construction; each method
 * issues one or two calls on it.
 */
package nav.routing

import app.webview2.IbizaWebViewIntentArgs
import ibiza.navigation.WelcomeIntent
import javax.inject.Inject
import telleno.TelleNoFragmentFactory
import tabs.TabStore
import pelmeto.WebNavigator

class RecipesRouterImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore
) : RecipesRouter {
    /**
     * Recipes_nested's navigator is used only when Health is current and that tab exists;
     * otherwise the current tab's navigator is used.
     */
    override val router: WebNavigator = if(nestedNavigationHolder.currentTab == "Health"
       && nestedNavigationHolder.tabs.contains("Recipes_nested"))
        nestedNavigationHolder.getTabState("Recipes_nested").router
    else
        nestedNavigationHolder.currentTabState.router


    override fun clearModal() {
       router.apply {
           // The overlay is cleared with null first, then a TelleNoFragmentFactory screen is
           // opened, both on the same navigator.
           openOverlay(null)
           openItemMaybeModal(
               TelleNoFragmentFactory(), true)
       }
    }

    override fun openHealthRoot() {
        router.openItemMaybeModal(HealthRootScreen(), true)
    }

    override fun openProduct(code: String) {
        // The tab name is re-derived here at call time, not taken from when router was chosen.
        router.openItemMaybeModal(ProductDetailScreen(code, tab = if(nestedNavigationHolder.currentTab == "Health"
            && nestedNavigationHolder.tabs.contains("Recipes_nested"))
                "Recipes_nested"
        else
            nestedNavigationHolder.currentTab
        ), true)
    }

    override fun openDefaultScreen() {
        router.openItemMaybeModal(WelcomeIntent(newTask = false), true)
    }

    override fun openWebPage(url: String, title: String) {
        // Passes a literal title, unlike HomeRouterImpl.openLink, which passes a resource id.
        router.openItemMaybeModal(IbizaWebViewIntentArgs(url = url, title = title), true)
    }

    /**
     * Clears the chosen navigator's whole stack, as HomeRouterImpl does.
     */
    override fun dismiss() {
        router.clearStack()
    }
}
