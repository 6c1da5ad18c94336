/*
 * Implements cart navigation by turning each request into a screen object and handing it to the
 * current tab's WebNavigator. The router is read from the TabStore once, when the injector builds
 * this object, and every method then uses that same router. Three requests go through
 * openItemMaybeModal with true; the other methods each use a different router call.
 */
package app.cart.navigation

import be.dralera.my.R
import app.home.navigation2.FlaggedHomeScreen
import app.home.navigation2.ProductDetailsScreen
import app.home.navigation2.ProductListingScreen
import app.navigation9.SortAndFilterRoute
import app.points.screens.SnackbarMessageScreen
import app.productdetails.ProductDetailsAnalyticsData
import app.relatedproducts2.RelatedProductsFragmentDestination
import transition.SharedViews
import tabs.TabStore
import pelmeto.WebNavigator
import javax.inject.Inject

class CartNavigatorImpl @Inject constructor(nestedNavigationHolder: TabStore) : CartNavigator {
    /**
     * The cast throws ClassCastException when the current tab's router is not a WebNavigator;
     * because it runs only at construction, later tab switches don't change which router is used.
     */
    override val router: WebNavigator =
        nestedNavigationHolder.currentTabState.router as WebNavigator

    override fun showCartNotFoundError() {
        router.openTabAt(R.string.application_cart_not_found_error_dialog_message)
    }

    // Leaves the current screen through the tab's router.
    override fun dismiss() {
        router.navigateBack()
    }

    override fun openDeliveryOptions() {
        router.openReplacement(SnackbarMessageScreen(3))
    }

    override fun showPromoDialog(title: String, promoCode: String) {
        router.openItemMaybeModal(
            ProductListingScreen(
                title,
                "",
                "",
                "",
                false,
                false,
                false,
                promoCode
            ), true
        )
    }

    override fun openProductList(
        list: List<String>,
        position: Int,
        fromCart: Boolean,
        productDetailsAnalyticsData: ProductDetailsAnalyticsData?
    ) {
        // Passes a new ArrayList copy of list, so later changes to the caller's list don't reach
        // the screen.
        router.openItemMaybeModal(
            ProductDetailsScreen(
                ArrayList(list),
                position,
                false,
                null,
                false,
                fromCart,
                productDetailsAnalyticsData
            ), true
        )
    }

    override fun openItemDetail(id: Long) {
        router.showItemReplacing(SortAndFilterRoute(id), 990)
    }

    override fun openPromoCodeInput(promoCode: String) {
        router.openItemMaybeModal(RelatedProductsFragmentDestination(promoCode, true, false), true)
    }

    override fun openWithSharedViews(sharedViews: SharedViews) {
        router.openWithSharedViews(FlaggedHomeScreen(), sharedViews)
    }
}
