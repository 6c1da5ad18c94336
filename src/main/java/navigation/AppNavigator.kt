/*
 * Implements Navigator by building product listing or detail screens and handing them to the
 * router of whichever tab TabStore marks as current. Search and category both open
 * ProductListingScreen, one with a query and one with a category id.
 */
package navigation

import app.home.navigation2.ProductDetailsScreen
import app.home.navigation2.ProductListingScreen
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class AppNavigator @Inject constructor(
    private val ciceroneHolder: TabStore,
    appRouter: WebNavigator
) : Navigator {

    /**
     * Looked up on every access, so each call goes to the tab that is current at that moment. The
     * cast throws if that tab's router isn't a WebNavigator.
     */
    override val router: WebNavigator
        get() = ciceroneHolder.currentTabState.router as WebNavigator

    override fun openSearch(title: String, query: String) {
        val screen = ProductListingScreen(
            title = title,
            query = query,
            navigatedFromSearch = true
        )
        router.openItemMaybeModal(screen, true)
    }

    override fun dismiss() {
        router.clearStack()
    }

    override fun openProductDetails(currentProductId: String) {
        val screen = ProductDetailsScreen(
            productIds = arrayListOf(currentProductId),
            nonDirectNavigation = false
        )
        router.openItemMaybeModal(screen, true)
    }

    override fun openCategory(title: String, id: String) {
        val screen = ProductListingScreen(
            title = title,
            category = id,
            navigatedFromSearch = true
        )
        router.openItemMaybeModal(screen, true)
    }
}
