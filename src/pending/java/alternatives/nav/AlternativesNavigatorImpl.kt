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
     * Both promo methods pass the promo code as aboNumber and never claim items after showing;
     * they differ only in devDebugMenu.
     */
    override fun openPromo(promoCode: String) {
        val screen = RelatedProductsFragmentDestination(
            aboNumber = promoCode,
            claimItemsAfterShowing = false,
            devDebugMenu = false,
        )
        router.openItemMaybeModal(screen, true)
    }

    override fun openPromoAndApply(promoCode: String) {
        val screen = RelatedProductsFragmentDestination(
            aboNumber = promoCode,
            claimItemsAfterShowing = false,
            devDebugMenu = true,
        )
        router.openItemMaybeModal(screen, true)
    }

    /**
     * From the cart, showAlternatives is forced to false; the product variant below leaves it at
     * ProductDetailsScreen's own default.
     */
    override fun openAlternativesFromCart(currentProductId: String) {
        router.openItemMaybeModal(
            ProductDetailsScreen(
                ListUtils.asList(
                    currentProductId
                ),
                showAlternatives = false,
                isPromo = false,
                trackingSource = null
            ), true
        )
    }

    override fun openAlternativesFromProduct(currentProductId: String) {
        router.openItemMaybeModal(
            ProductDetailsScreen(
                ListUtils.asList(
                    currentProductId
                ),
                isPromo = false,
                trackingSource = null
            ), true
        )
    }
}
