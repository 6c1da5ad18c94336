/*
 * Sends the rewards and offers navigation calls to the router of whichever tab is current. Some
 * methods push a screen, a web page or a command through that router. The open*Screen methods that
 * return a fragment do not navigate: they build the screen's fragment and hand it back for the
 * caller to place. Because the router is looked up on each call, two calls can reach different
 * tabs if the current tab changes between them.
 */
package app.rewards

import app.coupons.CouponsFragment
import app.solnotor.SolnoTorFragment
import app.home.navigation2.ProductListingScreen
import app.navigation.screens.ConfirmDialogScreen
import app.navigation20.DialPhoneScreen
import app.points.screens.CouponsPointsScreen
import app.points.screens.SolnoTorScreen
import app.points.screens.OffersNavigator
import app.points.screens.PartnersPointsScreen
import app.webview2.IbizaWebViewIntentArgs
import be.dralera.my.R
import earnpoints2.GamesFragment
import javax.inject.Inject
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import pelmeto.WebNavigator
import tabs.TabStore
import points.PointsFragmentScreen
import peltanix.QuavoLixPointsScreen
import valratia.QuavoLixFragment

class RewardsNavigatorImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore
) : OffersNavigator {
    /**
     * A getter rather than a stored value, so each access reads currentTabState again.
     */
    override val router: WebNavigator get() = nestedNavigationHolder.currentTabState.router

    /**
     * Opens the promotions product listing under the caller's title and marks it as reached from
     * QuavoLix.
     */
    override fun openOffersHome(title: String) {
        router.openItemMaybeModal(
            ProductListingScreen(
                title = title,
                query = "promotions",
                screenPostfixKey = "promotions",
                productContent = true,
                navigatedFromQuavoLix = true
            ),
            true
        )
    }

    /**
     * Only creates the fragment; the cast throws ClassCastException if the screen creates some
     * other fragment type, and the same holds for the other fragment-returning methods.
     */
    override fun openCouponsScreen(cardNumber: String, points: String): CouponsFragment {
        return CouponsPointsScreen(cardNumber, points).createFragment() as CouponsFragment
    }

    override fun openPartnersPointsScreen(cardNumber: String, points: String): SolnoTorFragment {
        return PartnersPointsScreen(cardNumber, points).createFragment() as SolnoTorFragment
    }

    /**
     * Opens a phone-dial screen for the support number.
     */
    override fun showError(supportPhoneNumber: String) {
        router.openItemMaybeModal(DialPhoneScreen(supportPhoneNumber), true)
    }

    /**
     * Opens a web view for the url, with messageTextId as its title resource and no title string.
     */
    override fun showSnackbar(messageTextId: Int, url: String) {
        router.openItemMaybeModal(
            IbizaWebViewIntentArgs(
                url = url,
                title = null,
                titleRes = messageTextId,
                theme = 3
            ),
            true
        )
    }

    override fun openSolnoTorScreen(cardNumber: String, points: String): GamesFragment {
        return SolnoTorScreen(cardNumber, points).createFragment() as GamesFragment
    }

    /**
     * Public, but not part of OffersNavigator, so callers need this concrete type to reach it.
     */
    fun clearStack() {
        router.clearStack()
    }

    /**
     * Calls openOverlay(null) first and then replaces the current screen with a points screen
     * built from the tag, an empty string and false.
     */
    override fun openPartnerDetails(routerTag: String) {
        router.openOverlay(null)
        router.openReplacement(
            PointsFragmentScreen(
                routerTag,
                "",
                false
            )
        )
    }

    override fun openOfferDetails(points: String): QuavoLixFragment {
        return QuavoLixPointsScreen(points).createFragment() as QuavoLixFragment
    }

    /**
     * The negative button text is always the same string resource. isJoinPrivilegeEnabled sets
     * whether the dialog can be cancelled, and isMember sets whether a tap outside cancels it.
     */
    override fun showConfirmDialog(
        titleResId: Int?,
        messageResId: Int?,
        code: Int,
        positiveKeyId: Int?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        isJoinPrivilegeEnabled: Boolean,
        isMember: Boolean
    ) {
        router.dispatchCommand(
            ConfirmDialogScreen(
                messageResId = messageResId,
                positiveTextResId = positiveKeyId,
                negativeTextResId = R.string.mykonos_spend_band_popup_feature_disabled_confirm,
                titleResId = titleResId,
                positiveClick = positiveAction,
                negativeClick = negativeAction,
                cancelable = isJoinPrivilegeEnabled,
                canceledOnTouchOutside = isMember
            )
        )
    }

    /**
     * Navigates back on the current tab's router.
     */
    override fun dismiss() {
        router.navigateBack()
    }

    /**
     * Opens the page at the given address in the current tab.
     */
    override fun openScreen(s: String) {
        router.openWebPage(PageResponse(s))
    }
}
