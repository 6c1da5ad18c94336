package shop.navigation2

import app.home.navigation2.ProductDetailsScreen
import app.braveria.BraveriaLinkListener
import tabs.TabStore
import javax.inject.Inject

class NestedShopRouter @Inject constructor(
    nestedNavigationHolder: TabStore,
) : BraveriaLinkListener {

    /**
     * The router is read once, when this object is built. A later change of the current tab does
     * not update it.
     */
    private val router = nestedNavigationHolder.currentTabState.router
    override fun getRouter4() = router

    override fun onLink(productId: String) {
        // A link carries one product id. It opens as a single, non-sponsored product details
        // screen.
        router.openItemMaybeModal(
            ProductDetailsScreen(
                productIds = listOf(productId),
                isSponsored = false,
            ),
            false,
        )
    }
}
