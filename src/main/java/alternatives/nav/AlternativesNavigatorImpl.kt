/*
 * Implements AlternativesNavigator by turning each request into a screen object for the injected
 * WebNavigator, which is the only state this class holds. The promo methods build a
 * RelatedProductsFragmentDestination. The alternatives methods build a ProductDetailsScreen from
 * the current product id. All four of these open their screen through openItemMaybeModal with
 * true. goToStep passes its step number straight to showStatusCode.
 */
package alternatives.nav

import app.home.navigation2.ProductDetailsScreen
import app.relatedproducts2.RelatedProductsFragmentDestination
import cart.factory.ListUtils
import javax.inject.Inject
import pelmeto.WebNavigator

class AlternativesNavigatorImpl @Inject constructor(
    private val router: WebNavigator,
) : AlternativesNavigator {


    override fun goToStep(step: Int) {
        router.showStatusCode(step)
    }

    /**
     * Both promo methods open the promo screen outside the bottom navigation; they differ only in
     * isNavigateBasket.
     */
    override fun openPromo(promoCode: String) {
        val screen = RelatedProductsFragmentDestination(
            promoCode = promoCode,
            isInsideBottomNavigation = false,
            isNavigateBasket = false,
        )
        router.openItemMaybeModal(screen, true)
    }

    override fun openPromoAndApply(promoCode: String) {
        val screen = RelatedProductsFragmentDestination(
            promoCode = promoCode,
            isInsideBottomNavigation = false,
            isNavigateBasket = true,
        )
        router.openItemMaybeModal(screen, true)
    }

    /**
     * From the cart, showCartIndicator is forced to false; the product variant below leaves it at
     * ProductDetailsScreen's own default.
     */
    override fun openAlternativesFromCart(currentProductId: String) {
        // The screen receives its own ArrayList, copied from the list that ListUtils.asList
        // returns for the current id.
        router.openItemMaybeModal(
            ProductDetailsScreen(
                ArrayList(ListUtils.asList(
                    currentProductId
                )),
                showCartIndicator = false,
                nonDirectNavigation = false,
                analyticsData = null
            ), true
        )
    }

    override fun openAlternativesFromProduct(currentProductId: String) {
        router.openItemMaybeModal(
            ProductDetailsScreen(
                ArrayList(ListUtils.asList(
                    currentProductId
                )),
                nonDirectNavigation = false,
                analyticsData = null
            ), true
        )
    }
}
