package app.productdetails.navigation

import app.home.navigation2.ProductDetailsScreen
import be.dralera.products.models.response.productdetails.ProductDetails
import tabs.TabStore
import pelmeto.WebNavigator
import javax.inject.Inject

/**
 * Navigation handler for ProductDetails screen
 */
class ProductDetailsNavigator @Inject constructor(
    private val nestedNavigationHolder: TabStore
) : ProductDetailsNavigation {

    /** Nested navigator of the home tab */
    override fun getRouter(): WebNavigator {
        // Reads the router of the "Home" tab on each call. The cast throws if that router is not a
        // WebNavigator.
        return nestedNavigationHolder.getTabState("Home").router as WebNavigator
    }

    /**
     * Open product details screen
     * @param productDetails - details of product
     */
    override fun openProductDetails(productDetails: ProductDetails) {
        // The screen gets the already loaded details and a single product code. isPreloaded marks
        // that the details came from the caller.
        val screen = ProductDetailsScreen(
            listOf(productDetails.code),
            productDetails = productDetails,
            showSimilarProducts = false,
            isPreloaded = true
        )
        // This always opens in the home tab's stack, whichever tab is visible.
        getRouter().openItemMaybeModal(screen, true)
    }
}
