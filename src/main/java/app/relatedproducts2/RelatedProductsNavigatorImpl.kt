/*
 * Navigates with two routers. The injected WebNavigator serves most screens, and the router of
 * TabStore's current tab is used when a screen must stay inside bottom navigation. Promo screens
 * are RelatedProductsFragmentDestination instances whose basket and bottom-navigation flags differ
 * per method. Product screens are product-details or find-alternatives screens opened with
 * openItemMaybeModal and true.
 */
package app.relatedproducts2

import alternatives.nav.FindAlternativesScreen
import cart.navigation.CartActivityScreen
import cart.factory.ListUtils
import pelmeto.WebNavigator
import javax.inject.Inject
import tabs.TabStore
import app.home.navigation2.ProductDetailsScreen

class RelatedProductsNavigatorImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore,
    private val featureRouter: WebNavigator
) : RelatedProductsNavigator {

    /**
     * The Router property always returns featureRouter, never a tab router.
     */
    override val router: WebNavigator
        get() = featureRouter

    override fun openBasket() {
        featureRouter.showItemAt(
            CartActivityScreen(),
            991
        )
    }

    /**
     * Inside bottom navigation the screen is pushed on the current tab's router so it stays within
     * that tab. The basket shortcut is off in both cases.
     */
    override fun openPromoCode(promoCode: String, isInsideBottomNavigation: Boolean) {
        val router =
            if (isInsideBottomNavigation) {
                nestedNavigationHolder.currentTabState.router
            } else {
                featureRouter
            }

        router.openItem(
            RelatedProductsFragmentDestination(
                promoCode = promoCode,
                isNavigateBasket = false,
                isInsideBottomNavigation = isInsideBottomNavigation
            )
        )
    }

    /**
     * Uses the same destination flags as openPromo but opens with openItem instead of
     * openItemMaybeModal.
     */
    override fun openPromoCodeDirect(promoCode: String) {
        featureRouter.openItem(
            RelatedProductsFragmentDestination(
                promoCode = promoCode,
                isNavigateBasket = true,
                isInsideBottomNavigation = false
            )
        )
    }

    override fun openPromo(promoCode: String) {
        featureRouter.openItemMaybeModal(
            RelatedProductsFragmentDestination(
                promoCode = promoCode,
                isNavigateBasket = true,
                isInsideBottomNavigation = false
            ),
            true
        )
    }

    /**
     * Opens a one-item list as a direct navigation, like a product opened from a list.
     */
    override fun openProduct(currentProductId: String) {
        val destination = ProductDetailsScreen(
            productIds = ArrayList(ListUtils.newList(currentProductId)),
            nonDirectNavigation = false
        )
        featureRouter.openItemMaybeModal(destination, true)
    }

    /**
     * A null sectionId is passed through to FindAlternativesScreen as is.
     */
    override fun openProductWithCode(productCode: String, sectionId: String?) {
        val destination = FindAlternativesScreen(productCode, 3, sectionId)
        featureRouter.openItemMaybeModal(destination, true)
    }

    /**
     * Opens the same screen as openProduct, but on the current tab's router instead of
     * featureRouter, so it stays inside the selected tab.
     */
    override fun openCurrentProduct(currentProductId: String) {
        nestedNavigationHolder.currentTabState.router
            .openItemMaybeModal(
                ProductDetailsScreen(productIds = ArrayList(ListUtils.newList(currentProductId)), nonDirectNavigation = false),
                true
            )
    }
}
