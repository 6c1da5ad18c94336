/*
 * Sends offer-view calls to navigation targets. The calls that use the tab router go to the router
 * of the tab last chosen through showTitle. Before any showTitle call, that is the router of the
 * tab that was current at construction. hideError goes to the product selection store instead.
 * setLoading only stores a flag, and showMessage reads that flag to choose between the tab router
 * and rootRouter.
 */
package app.navigation.tabs

import app.navigation.screens.ConfirmDialogScreen
import app.offers.ui.OffersView
import app.selection2.ProductSelectionStore
import app.webview2.IbizaWebViewIntentArgs
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

/**
 * Sends navigation commands to the router of the current bottom tab.
 */
class BottomTabsPresenter @Inject constructor(
    val rootRouter: WebNavigator,
    private val ciceroneHolder: TabStore,
    private val bottomTabStateSingleton: ProductSelectionStore
) : OffersView {

    /**
     * Read once from the tab store when the presenter is created, and replaced only by showTitle.
     * The cast throws if that tab's router is not a WebNavigator.
     */
    private var currentRouter: WebNavigator = ciceroneHolder.currentTabState.router as WebNavigator

    override val router get() = currentRouter

    override fun showContent() {
        currentRouter.navigateBack()
    }

    /**
     * Starts as true, so showMessage uses the tab router until setLoading(false) is called.
     */
    private var tabSelected = true

    override fun dismiss() {
        currentRouter.clearStack()
    }

    override fun setLoading(loading: Boolean) {
        tabSelected = loading
    }

    override fun showProductDetails(productId: Int?, loyaltyCardNumber: Int?, promotionId: Int, clubPromoId: Int?, showAddToCartDialog: Boolean, onActivation: () -> Unit) {
        // Arguments map by position onto dialog fields: productId is the title resource,
        // loyaltyCardNumber the message, promotionId the positive label and clubPromoId the
        // negative label. onActivation runs on the positive click.
        currentRouter.dispatchCommand(ConfirmDialogScreen(titleResId = productId, messageResId = loyaltyCardNumber, positiveTextResId = promotionId, negativeTextResId = clubPromoId, positiveClick = onActivation))
    }

    override fun showTitle(title: String) {
        // The title string is the key for the tab lookup. After this call, router, showContent,
        // dismiss, showProductDetails and showMessage act on that tab.
        currentRouter = ciceroneHolder.getTabState(title).router as WebNavigator
    }

    override fun hideError() {
        bottomTabStateSingleton.selectByType("Home")
    }

    override fun showMessage(titleRes: Int, theme: Int, url: String) {
        (if (tabSelected) currentRouter else rootRouter).openItemMaybeModal(IbizaWebViewIntentArgs(url, null, titleRes, theme), true)
    }
}
