/*
 * Routes shop navigation either to the router of the tab that was current when this navigator was
 * built or to the app-wide WebNavigator. The screen name picks the target: a non-empty name for a
 * promo code, or a name other than empty or "Home" for a product list, uses the nested router, and
 * any other name uses appRouter. Alternatives and back steps always go through the nested router.
 */
package shop.navigation

import alternatives.nav.FindAlternativesScreen
import app.home.navigation2.ProductDetailsScreen
import app.relatedproducts2.RelatedProductsFragmentDestination
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class NestedShopNavigator @Inject constructor(
    private val nestedNavigationHolder: TabStore,
    private val appRouter: WebNavigator,
) : ShopNavigation {

    /**
     * Read once when the navigator is built, so a later tab switch does not change it.
     */
    private val nestedRouter: WebNavigator = nestedNavigationHolder.currentTabState.router

    override fun applyPromoCode(promoCode: String, fromScreenName: String) {
        // Example: fromScreenName "Cart" opens the destination on nestedRouter with true as its
        // second argument; "" opens it on appRouter with false.
        val navigator = if (fromScreenName.isNotEmpty()) nestedRouter else appRouter
        navigator.openItemMaybeModal(RelatedProductsFragmentDestination(promoCode, fromScreenName.isNotEmpty(), false), true)
    }

    override val router: WebNavigator
        get() = nestedRouter

    /**
     * Goes back on nestedRouter, since router returns it.
     */
    override fun dismiss() = router.navigateBack()

    override fun openProductList(productCodes: List<String>, position: Int, screenName: String, isFromHQW: Boolean, isFromProductAlternatives: Boolean, isHqbCorner: Boolean) {
        // Both branches build the same screen with a fresh ArrayList copy of productCodes;
        // "Search" goes to nestedRouter, while "Home" or "" goes to appRouter.
        if (screenName.isNotEmpty() && screenName != "Home") {
            nestedRouter.openItemMaybeModal(
                ProductDetailsScreen(
                    productIds = ArrayList(productCodes),
                    currentProductIndex = position,
                    nonDirectNavigation = false,
                ),
                true,
            )
        } else {
            appRouter.openItemMaybeModal(
                ProductDetailsScreen(
                    productIds = ArrayList(productCodes),
                    currentProductIndex = position,
                    nonDirectNavigation = false,
                ),
                true,
            )
        }
    }

    override fun openProduct(productCode: String, screenName: String) {
        // screenName is only forwarded, never used to pick the router.
        nestedRouter.openItemMaybeModal(FindAlternativesScreen(productCode, 3, screenName), true)
    }
}
