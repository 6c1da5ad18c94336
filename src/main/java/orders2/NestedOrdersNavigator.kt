/*
 * Implements orders navigation by sending each call to the router of the tab store's current tab,
 * so one instance follows whichever tab is active.
 */
package orders2

import be.dralera.core.model.retrofit.response.refdata.PageResponse
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class NestedOrdersNavigator @Inject constructor(val nestedNavigationHolder: TabStore) : OrdersNavigator {

    /**
     * Looked up on every access, so it follows the current tab.
     */
    override val router: WebNavigator
        get() = nestedNavigationHolder.currentTabState.router

    override fun dismiss() = router.navigateBack()

    override fun navigateToPage(url: String) = router.openWebPage(PageResponse(url))

    /**
     * Each call builds a new OrderDetailsScreen, whose screen key depends on the id.
     */
    override fun navigateToOrderDetails(id: String, nonDirectNavigation: Boolean) =
        router.openItemMaybeModal(OrderDetailsScreen(id, nonDirectNavigation), true)
}
