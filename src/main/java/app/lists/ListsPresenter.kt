/*
 * Maps list callbacks to screen openings. Most go through currentRouter, which starts as the
 * current tab's router and is swapped by onItemClicked to the router of the named tab. setLoading
 * alone uses the injected router directly. Calls that pass useRoot = true open their screen from
 * the root of the stack.
 */
package app.lists

import alternatives.nav.FindAlternativesScreen
import app.home.navigation2.ProductDetailsScreen
import app.list2.ListCallbacks
import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.ObneTiaData
import pelmeto.WebNavigator
import app.relatedproducts2.RelatedProductsFragmentDestination
import tabs.TabStore
import cart.factory.ListUtils
import javax.inject.Inject
import navigation.screens.TimeSlotReservationScreen
import webview.WebViewScreen

class ListsPresenter @Inject constructor(
    private val navigationHolder: TabStore,
    private val router: WebNavigator,
) : ListCallbacks {

    private var currentRouter = navigationHolder.currentTabState.router
    private val listsTab = "Lists"

    /**
     * Replaces the current screen with request code 991 whether loading is true or false.
     */
    override fun setLoading(loading: Boolean) =
        this.router.showItemReplacing(TimeSlotReservationScreen(loading), 991)

    override fun onRetry() {
        currentRouter.popToRoot()
    }

    override fun onRefresh() {
        currentRouter.resetToRoot()
    }

    override fun onFilterSelected(productCode: String, path: String?) {
        currentRouter.openItem(FindAlternativesScreen(productCode, 3, path), useRoot = true)
    }

    override fun onItemClicked(route: String) {
        currentRouter = navigationHolder.getTabState(route).router
    }

    override fun onLinkClicked(url: String) {
        // Links opened from the Shop tab are labelled with the Lists tab, and any other tab keeps
        // its own name, so "Cart" stays "Cart".
        val tab = navigationHolder.currentTab.let {
            if (navigationHolder.currentTab == "Shop") listsTab else it
        }
        currentRouter.openFragment(WebViewScreen(null, url, tab, false))
    }

    override fun onQueryChanged(currentProductId: String) {
        // A one-item product list with index 0, so the details screen starts on exactly that
        // product.
        currentRouter.openItem(
            ProductDetailsScreen(ListUtils.arrayListOf(currentProductId), currentProductIndex = 0, nonDirectNavigation = false),
            useRoot = true
        )
    }

    override fun onErrorShown(promoCode: String) {
        currentRouter.openItem(RelatedProductsFragmentDestination(promoCode, true, false), useRoot = true)
    }

    override fun dismiss() {
        currentRouter.navigateBack()
    }

    /**
     * Same as dismiss, since both navigate back.
     */
    override fun close() {
        currentRouter.navigateBack()
    }

    /**
     * Opens the list picker (click type 1) for the product; only its code is known here, so the
     * add-to-list data carries the code alone, labelled with the Lists tab.
     */
    override fun openAddToList(productCode: String) {
        currentRouter.showItemAt(ChooseListScreen(false, ObneTiaData(listsTab, AnalyticsProductData(productCode))), 922)
    }
}
