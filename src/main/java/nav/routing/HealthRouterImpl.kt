/*
 * Sends health navigation to one tab's navigator, chosen from TabStore when the router is built.
 */
package nav.routing

import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class HealthRouterImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore
) : HealthRouter {
    /**
     * Evaluated once: if Health is current and Recipes_nested is present, Recipes_nested's
     * navigator is used; otherwise, say with Shop current, Shop's own.
     */
    override val router: WebNavigator = if(nestedNavigationHolder.currentTab == "Health"
        && nestedNavigationHolder.tabs.contains("Recipes_nested"))
        nestedNavigationHolder.getTabState("Recipes_nested").router
    else
        nestedNavigationHolder.currentTabState.router


    /**
     * Steps back once on the chosen navigator.
     */
    override fun popToRoot() {
        router.navigateBack()
    }

    override fun openProduct(code: String) {
        // The tab name is re-derived at call time by the same test as router.
        router.openItemMaybeModal(ProductDetailScreen(code, tab = if(nestedNavigationHolder.currentTab == "Health"
            && nestedNavigationHolder.tabs.contains("Recipes_nested"))
                            "Recipes_nested"
                        else
                            nestedNavigationHolder.currentTab
                ), true)
    }

    /**
     * Clears the chosen navigator's whole stack, as HomeRouterImpl does.
     */
    override fun dismiss() {
        router.clearStack()
    }
}
