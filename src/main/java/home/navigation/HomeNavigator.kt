/*
 * Implements the screen-router and FenvoRixView callbacks by turning each one into a command on a
 * WebNavigator or a selection update on the shared ProductSelectionStore. The router is a var:
 * showCardNumber swaps in another tab's router from TabStore, and every later call goes to that
 * router. Most methods open screens, while navigateBack and onLoaded only change the bottom tab
 * selection.
 */
package home.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.fenvorix.FenvoRixView
import app.fenvorix.ZalvoNexScreen
import app.navigation.screens.ConfirmDialogScreen
import app.navigation16.ScreenRouter
import app.offers.ui.TabScreenRoute
import app.telvivia.activation.TelviviaBottomSheetFragment
import app.selection2.ProductSelectionStore
import app.webview2.IbizaWebViewIntentArgs
import be.dralera.my.R
import drarivio.DrariVioFragmentScreen
import drarivio.DrariVioIntentFactory
import drarivio.RangePageScreenState
import empties2.ScannerIntent
import home3.PageAction
import javax.inject.Inject
import telvivia.TelviviaScreen
import tabs.TabStore
import pelmeto.WebNavigator

class HomeNavigator @Inject constructor(
        override var router: WebNavigator,
        private val ciceroneHolder: TabStore,
        private val bottomTabStateSingleton: ProductSelectionStore
) : ScreenRouter, FenvoRixView {

    /**
     * Uses the same showItemAtWithFlag call as setLoadingVisible and the enabled case of
     * setPaymentEnabled, each with its own code: 989 here, 991 and 990 there.
     */
    override fun showProgress(visible: Boolean) {
        router.showItemAtWithFlag(ZalvoNexScreen(visible), 989, true)
    }

    override fun showTitle(message: String) {
        router.openItemMaybeModal(TabScreenRoute(message), true)
    }

    /**
     * The message is stored in the bottom sheet's arguments under the telvivia url key before the
     * sheet is shown as a dialog fragment.
     */
    override fun showSubtitle(message: String) {
        val telviviaBottomSheetFragment = TelviviaBottomSheetFragment()
        telviviaBottomSheetFragment.arguments = Bundle().apply {
            putString("be.dralera.feature.telvivia.feature.telvivia.url", message)
        }
        router.showDialogFragment(telviviaBottomSheetFragment)
    }

    /**
     * Changes only the bottom tab selection, to the Health page with 7; the router is not touched.
     */
    override fun navigateBack() {
        bottomTabStateSingleton.setSelection(PageAction("Health", 7))
    }

    /**
     * Selects OffersOverview with -1; that name matches the tabTag of OffersOverviewFragment.
     */
    override fun onLoaded() {
        bottomTabStateSingleton.setSelection(PageAction("OffersOverview", -1))
    }

    override fun showError(
            message: Int, url: String
    ) {
        // Any valid resource id works for `titleRes`. `theme` is fixed at 3 for every call.
        router.openItemMaybeModal(
                IbizaWebViewIntentArgs(
                        url = url,
                        titleRes = message,
                        theme = 3
                ),
                true
        )
    }

    override fun onStart() {
        router.popToRoot()
    }

    /**
     * Opens the empties scanner screen with the given int array and the title and caption
     * resources, replacing the current item with code 988.
     */
    override fun hideKeyboard() {
        router.showItemReplacing(
                ScannerIntent(
                        intArrayOf(32, 64, -1),
                        R.string.my_plus_card_scan_empties_screen_title,
                        R.string.my_plus_card_scan_empties_screen_caption,
                        true,
                        false),
                988
        )
    }

    // The caller passes the string id of its result message, which the screen shows as a snackbar.
    override fun showPoints(points: Int) {
        router.openItemMaybeModal(TabScreenRoute(snackbarMessage = points), true)
    }

    override fun dismiss() {
        router.clearStack()
    }

    /**
     * The cast runs before the assignment, so if the tab's router is not a WebNavigator the cast
     * throws and the current router stays in place.
     */
    override fun showCardNumber(cardNumber: String) {
        router = ciceroneHolder.getTabState(cardNumber).router as WebNavigator
    }

    /**
     * Sends a VIEW intent for a fixed URI through the router's settings-intent call.
     */
    override fun onRetryClicked() {
        router.openSettingsIntent(Intent(Intent.ACTION_VIEW, Uri.parse("BEPbcmc://")))
    }

    /**
     * onStart pops to root, this resets to root and dismiss clears the stack; these are three
     * separate router calls.
     */
    override fun showEmptyState() {
        router.resetToRoot()
    }

    /**
     * true shows the range page fragment screen with its flag set; false replaces the current item
     * with the intent factory in its default state. Both use code 990.
     */
    override fun setPaymentEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            router.showItemAtWithFlag(DrariVioFragmentScreen(true), 990, true)
        } else {
            router.showItemReplacing(DrariVioIntentFactory(RangePageScreenState.DefaultState), 990)
        }
    }

    override fun setLoadingVisible(visible: Boolean) {
        router.showItemAtWithFlag(TelviviaScreen(visible), 991, false)
    }

    /**
     * Builds the confirm dialog with cancelable, canceledOnTouchOutside and dismissPositive all
     * false, and with null as its fifth argument.
     */
    override fun setupPayment(title: Int?, icon: Int?, color: Int, background: Int?, showHeaderIcon: Boolean, positiveClick: () -> Unit) {
        router.dispatchCommand(
                ConfirmDialogScreen(title, icon, color, background, null, positiveClick, cancelable = false, canceledOnTouchOutside = false, dismissPositive = false)
        )
    }
}
