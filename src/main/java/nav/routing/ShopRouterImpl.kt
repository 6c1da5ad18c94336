/*
 * Opens shop screens on a navigator picked from TabStore at construction; openShop alone goes
 * through ProductSelectionStore.
 */
package nav.routing

import alternatives.nav.FindAlternativesScreen
import app.relatedproducts2.RelatedProductsFragmentDestination
import app.selection2.ProductSelectionStore
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class ShopRouterImpl @Inject constructor(
    nestedNavigationHolder: TabStore,
    private val bottomTabStateSingleton: ProductSelectionStore
) : ShopRouter {
    /**
     * Evaluated once per instance with the shared Health/Recipes_nested test.
     */
    override val router: WebNavigator = if(nestedNavigationHolder.currentTab == "Health"
        && nestedNavigationHolder.tabs.contains("Recipes_nested"))
        nestedNavigationHolder.getTabState("Recipes_nested").router
    else
        nestedNavigationHolder.currentTabState.router


    override fun popToRoot() {
        // Issues a single navigateBack on the chosen navigator.
        router.navigateBack()
    }

    override fun openProductDetails(productCode: String, bannerImage: String?) {
        // bannerImage may be null and is passed on as is, together with productCode.
        router.openItemMaybeModal(FindAlternativesScreen(productCode, 3, bannerImage), true)
    }

    override fun openPromo(promoCode: String) {
        // Only the promo code varies; both flags are fixed for every call.
        router.openItemMaybeModal(RelatedProductsFragmentDestination(promoCode, true, false), true)
    }

    override fun openShop() {
        bottomTabStateSingleton.selectByType("Shop")
    }

    /**
     * Clears the chosen navigator's whole stack, as HomeRouterImpl does.
     */
    override fun dismiss() {
        router.clearStack()
    }
}
