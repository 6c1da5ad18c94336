package nav.routing

import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class HealthRouterImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore
) : HealthRouter {
    /**
     * Fixed at construction: Recipes_nested inside Health when present, else the current tab's
     * navigator. Null throws.
     */
    override val router: WebNavigator = if(nestedNavigationHolder.getCurrentTab() == "Health"
        && nestedNavigationHolder.getTabs().contains("Recipes_nested"))
        nestedNavigationHolder.getTabState("Recipes_nested").navigator!!
    else
        nestedNavigationHolder.currentTabState.navigator!!


    override fun popToRoot() {
        router.navigateBack()
    }

    override fun openProduct(code: String) {
        // The tab is re-read at call time and may differ from the navigator's tab.
        router.openItemMaybeModal(ProductDetailScreen(code, tab = if(nestedNavigationHolder.getCurrentTab() == "Health"
            && nestedNavigationHolder.getTabs().contains("Recipes_nested"))
                            "Recipes_nested"
                        else
                            nestedNavigationHolder.getCurrentTab()
                ), true)
    }
}
