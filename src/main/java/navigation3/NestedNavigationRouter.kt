package navigation3

import alternatives.nav.FindAlternativesScreen
import app.coupon.book.BottomSheetInfoFragment
import app.home.navigation2.ProductDetailsScreen
import app.navigation.screens.ConfirmDialogScreen
import app.navigation2.FragmentScreen
import app.relatedproducts2.RelatedProductsFragmentDestination
import be.dralera.my.R
import drarivio.DrariVioIntentFactory
import drarivio.DrariVioView
import drarivio.OfferDrariVioFragmentScreen
import drarivio.RangePageScreenState
import telleno.TelleNoFragmentFactory
import tabs.TabStore
import pelmeto.WebNavigator
import javax.inject.Inject

/**
 * Sends each screen request to the current tab's navigator or to the root navigator, whichever
 * nestedMode selects at the time of the call.
 */
class NestedNavigationRouter @Inject constructor(
    private val nestedNavigationHolder: TabStore,
    private val rootNavigator: WebNavigator
) : DrariVioView {

    // when true, screens are opened on the current tab's navigator instead of the root navigator
    var nestedMode = true

    override fun showLoading() {
        navigator.openItem(TelleNoFragmentFactory(nestedMode), true)
    }

    override fun hideLoading() {
        navigator.clearStack()
    }

    override fun showEmpty() {
        val fragment = BottomSheetInfoFragment()
        navigator.showDialogFragment(fragment)
    }

    override fun showOffer(offerId: String, isOfferCarouselItem: Boolean) {

        // Nested mode opens the range page through DrariVioIntentFactory; otherwise the offer
        // screen is opened directly with the same id and carousel flag.
        val fragmentScreen: FragmentScreen =
            if (nestedMode) {
                DrariVioIntentFactory(RangePageScreenState.RangePage(offerId, isOfferCarouselItem))
            } else {
                OfferDrariVioFragmentScreen(offerId, isOfferCarouselItem)
            }
        navigator.openItem(fragmentScreen, true)
    }

    override fun showConfirmDialog(titleRes: Int, messageRes: Int, onConfirmAction: () -> Unit) {

        navigator.dispatchCommand(
            ConfirmDialogScreen(positiveClick = onConfirmAction, titleResId = titleRes, messageResId = messageRes, positiveTextResId = R.string.coupon_book_activation_error_alert_close_button_text)
        )
    }

    /**
     * This writes nestedMode, so it changes which navigator and which screen variants every later
     * call uses.
     */
    override fun setRefreshing(refreshing: Boolean) {
        nestedMode = refreshing
    }

    /**
     * Evaluated on every access. In nested mode this is the current tab's router, created with the
     * tab's state if the tab has none yet.
     */
    val navigator: WebNavigator get() {
        return if (nestedMode) {
            nestedNavigationHolder.currentTabState.router
        } else {
            rootNavigator
        }
    }

    override fun showMessage(productCode: String, slotId: String?) {
        // -1 is the value the alternatives screen reads when no parent is given.
        navigator.openItem(FindAlternativesScreen(productCode, -1, slotId = slotId), true)
    }

    override fun showError(currentProductId: String) {
        navigator.openItem(
            ProductDetailsScreen(arrayListOf(currentProductId), nonDirectNavigation = true),
            true
        )
    }

    override fun showRedirect(promoCode: String) {
        // isOfferRelatedItem follows nestedMode at call time.
        navigator.openItem(RelatedProductsFragmentDestination(promoCode, nestedMode, false), true)
    }
}
