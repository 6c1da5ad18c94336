/*
 * Implements NestedNavigation. Close, back and promo-code actions go through the injected
 * WebNavigator. Alternatives are instead opened on the router of the TabStore tab named
 * "Alternative products", so they appear in that tab's own stack.
 */
package cart.navigation

import app.home.navigation2.ProductDetailsScreen
import app.relatedproducts2.RelatedProductsFragmentDestination
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class NestedNavigator @Inject constructor(
    private val nestedNavigationHolder: TabStore,
    private val router: WebNavigator
) : NestedNavigation {

    /**
     * Both close and goBack pass null, but through different router calls: openExternalIntent here
     * and openIntent in goBack.
     */
    override fun close() {
        router.openExternalIntent(null)
    }

    override fun showPromoCode(promoCode: String) {
        router.openItemMaybeModal(RelatedProductsFragmentDestination(promoCode, true, false), true)
    }

    override fun goBack() {
        router.openIntent(null)
    }

    /**
     * The cast throws if that tab's router is not a WebNavigator. The product id is shown as a
     * one-item list in the "simplified" state.
     */
    override fun showAlternatives(string: String) {
        (nestedNavigationHolder.getTabState("Alternative products").router as WebNavigator)
            .openItemMaybeModal(
                ProductDetailsScreen(
                    arrayListOf(string),
                    nonDirectNavigation = false,
                    state = "simplified",
                ), true
            )
    }
}
