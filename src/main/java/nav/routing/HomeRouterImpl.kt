/*
 * Opens home-area screens on a navigator picked from TabStore at construction, and switches tabs
 * through ProductSelectionStore instead of the navigator.
 */
package nav.routing

import app.selection2.ProductSelectionStore
import app.webview2.IbizaWebViewIntentArgs
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class HomeRouterImpl @Inject constructor(
    nestedNavigationHolder: TabStore,
    private val bottomTabStateSingleton: ProductSelectionStore
) : HomeRouter {
    /**
     * Fixed when built, by the same Health/Recipes_nested test as the other routers, so later tab
     * changes don't move it.
     */
    override val router: WebNavigator =  if(nestedNavigationHolder.currentTab == "Health"
        && nestedNavigationHolder.tabs.contains("Recipes_nested"))
        nestedNavigationHolder.getTabState("Recipes_nested").router
    else
        nestedNavigationHolder.currentTabState.router


    override fun openProductType(productType: String, period: String) {
        router.openItemMaybeModal(ProductTypeScreen(productType, period), true)
    }

    override fun openLink(textId: Int, url: String) {
        // textId is passed as titleRes, not as a literal title.
        router.openItemMaybeModal(
            IbizaWebViewIntentArgs(
                url = url,
                titleRes = textId
            ), true
        )
    }

    override fun openHome() {
        // Changes the selected bottom tab only; nothing is pushed on the navigator.
        bottomTabStateSingleton.selectByType("Home")
    }

    override fun dismiss() {
       router.clearStack()
    }
}
