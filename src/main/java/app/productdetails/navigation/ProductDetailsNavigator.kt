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
    override val router: WebNavigator
        // Reads the router of the "Home" tab on each call. The cast throws if that router is not a
        // WebNavigator.
        get() = nestedNavigationHolder.getTabState("Home").router as WebNavigator

    /** Leaves product details by going back in the home tab's stack. */
    override fun dismiss() = router.navigateBack()

    /**
     * Open product details screen
     * @param productDetails - details of product
     */
    override fun openProductDetails(productDetails: ProductDetails) {
        // The screen gets the already loaded details and a single product code, so it shows them
        // without loading them again.
        val screen = ProductDetailsScreen(
            arrayListOf(productDetails.code),
            currentProductDetails = productDetails,
            nonDirectNavigation = false
        )
        // This always opens in the home tab's stack, whichever tab is visible.
        router.openItemMaybeModal(screen, true)
    }
}
