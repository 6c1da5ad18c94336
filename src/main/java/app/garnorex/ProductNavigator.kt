/*
 * Implements product navigation on per-tab routers taken from a TabStore: details open on the
 * "Shop" tab's router, while openHome shows a scanner intent on the "Home" tab's router.
 */
package app.garnorex

import be.dralera.products.models.response.productdetails.ProductDetails
import empties2.ScannerIntent
import javax.inject.Inject
import app.home.navigation2.ProductDetailsScreen
import tabs.TabStore
import pelmeto.WebNavigator

class ProductNavigator @Inject constructor(private val ciceroneHolder: TabStore) : ProductNavigation {

    /**
     * Looked up again on every access rather than stored, and cast to WebNavigator.
     */
    override val router: WebNavigator get() = ciceroneHolder.getTabState("Shop").router as WebNavigator

    override fun dismiss() = router.navigateBack()

    override fun openProductDetails(product: ProductDetails) {
        // The redirection from a product list counts as a non-direct navigation.
        router.openItemMaybeModal(
            ProductDetailsScreen(
                arrayListOf(product.code),
                currentProductDetails = product,
                nonDirectNavigation = true
            ),
            true
        )
    }

    /**
     * useGms is passed on as the intent's ibizaFlow flag, with product scanning switched on.
     */
    override fun openHome(useGms: Boolean) {
        (ciceroneHolder.getTabState("Home").router as WebNavigator).showItemAt(
            ScannerIntent(
                intArrayOf(32, 64, -1),
                isScanProduct = true,
                ibizaFlow = useGms,
            ), 989
        )
    }
}
