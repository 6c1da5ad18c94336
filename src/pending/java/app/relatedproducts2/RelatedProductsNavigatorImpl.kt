package app.relatedproducts2

import alternatives.nav.FindAlternativesScreen
import basket.BasketScreen
import cart.factory.ListUtils
import featurerouting.FeatureRouter
import javax.inject.Inject
import nestednavigation.NestedNavigationHolder
import app.home.navigation2.ProductDetailsScreen

class RelatedProductsNavigatorImpl @Inject constructor(
    private val nestedNavigationHolder: NestedNavigationHolder,
    private val featureRouter: FeatureRouter
) : RelatedProductsNavigator {

    override val router: FeatureRouter
        get() = featureRouter

    /**
     * Switches to the basket tab without adding a history entry.
     */
    override fun openBasket() {
        featureRouter.changeTabAndAvoidHistory(
            BasketScreen(),
            991
        )
    }

    /**
     * Inside bottom navigation, the current tab's nested router keeps the screen in that tab;
     * otherwise the root router is used. Basket navigation is always off here.
     */
    override fun openPromoCode(promoCode: String, isInsideBottomNavigation: Boolean) {
        val router =
            if (isInsideBottomNavigation) {
                nestedNavigationHolder.currentTabNestedNavigationState.router
            } else {
                featureRouter
            }

        router.avoidHistory(
            RelatedProductsFragmentDestination(
                promoCode = promoCode,
                isNavigateBasket = false,
                isInsideBottomNavigation = isInsideBottomNavigation
            )
        )
    }

    /**
     * Same destination on the root router, but with basket navigation on.
     */
    override fun openPromoCodeDirect(promoCode: String) {
        featureRouter.avoidHistory(
            RelatedProductsFragmentDestination(
                promoCode = promoCode,
                isNavigateBasket = true,
                isInsideBottomNavigation = false
            )
        )
    }

    /**
     * Opened as a modal instead of replacing history, with basket navigation on.
     */
    override fun openPromo(promoCode: String) {
        featureRouter.openModal(
            RelatedProductsFragmentDestination(
                promoCode = promoCode,
                isNavigateBasket = true,
                isInsideBottomNavigation = false
            ),
            true
        )
    }

    /**
     * Opens a one-item list that is not marked as coming from basket or search and has no section.
     */
    override fun openProduct(currentProductId: String) {
        val destination = ProductDetailsScreen(
            productIds = ListUtils.newList(currentProductId),
            isFromBasket = false,
            isFromSearch = false,
            sectionId = null
        )
        featureRouter.openModal(destination, true)
    }

    override fun openProductWithCode(productCode: String, sectionId: String?) {
        val destination = FindAlternativesScreen(productCode, 3, sectionId)
        featureRouter.openModal(destination, true)
    }

    /**
     * Unlike openProduct, this uses the current tab's nested router and leaves the other arguments
     * at their defaults.
     */
    override fun openCurrentProduct(currentProductId: String) {
        nestedNavigationHolder.currentTabNestedNavigationState.router
            .openModal(
                ProductDetailsScreen(productIds = ListUtils.newList(currentProductId), isFromSearch = false),
                true
            )
    }
}
