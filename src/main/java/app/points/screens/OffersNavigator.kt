package app.points.screens

import app.coupons.CouponsFragment
import app.solnotor.SolnoTorFragment
import app.navigation16.ScreenRouter
import earnpoints2.GamesFragment
import valratia.QuavoLixFragment

/**
 * Points and offers navigation; the open* methods hand back the fragment they show.
 */
interface OffersNavigator : ScreenRouter {

    fun openSolnoTorScreen(cardNumber: String, points: String) : GamesFragment

    fun openCouponsScreen(cardNumber: String, points: String) : CouponsFragment

    fun openPartnersPointsScreen(cardNumber: String, points: String) : SolnoTorFragment

    fun openOffersHome(s: String)

    fun openScreen(s: String)

    fun openOfferDetails(s: String): QuavoLixFragment

    fun showError(message: String)

    /**
     * Offers the customer-care number for a call; the screen that showError opens is the dialler.
     */
    fun callCustomerCare(phoneNumber: String) = showError(phoneNumber)

    /**
     * Opens the points page of the partner programme in the tab named by routerTag.
     */
    fun openPartnerDetails(routerTag: String)

    /**
     * Title, message and icon are nullable resource ids; actionText and both callbacks are
     * required, and NoOpAction fits either callback.
     */
    fun showConfirmDialog(title: Int?, message: Int?, actionText: Int, icon: Int?, onCancel: () -> Unit, onConfirm: () -> Unit, isCancelable: Boolean, isCanceledOnTouchOutside: Boolean)

    fun showSnackbar(type: Int, message: String)
}
