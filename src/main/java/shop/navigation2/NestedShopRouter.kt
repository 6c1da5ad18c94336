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
    override val router = nestedNavigationHolder.currentTabState.router

    override fun dismiss() = router.navigateBack()

    override fun onLink(productId: String) {
        // A link carries one product id. It opens as a single product details screen.
        router.openItemMaybeModal(
            ProductDetailsScreen(
                productIds = arrayListOf(productId),
                nonDirectNavigation = false,
            ),
            false,
        )
    }
}
