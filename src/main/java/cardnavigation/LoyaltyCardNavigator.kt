package cardnavigation

import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData

/**
 * Navigation of the loyalty-card request screens: calling customer service and the error dialogs
 * shown when a card request is refused.
 */
interface LoyaltyCardNavigator {
    /** Opens the dialer with the given number. */
    fun callPhoneNumber(phoneNumber: String)

    /**
     * Without negativeButtonTitle the dialog shows only the positive button; it can be dismissed
     * by a touch outside only when isCancelable is set.
     */
    fun showErrorDialog(
        title: Int,
        message: Int,
        positiveButtonTitle: Int,
        negativeButtonTitle: Int? = null,
        isCancelable: Boolean = false,
        onPositiveClick: () -> Unit
    )

    /**
     * Opens the screen where the points of an old card are transferred to the new one.
     */
    fun openTransferPoints(linkNavigation: LinkNavigation?, addToListData: ObneTiaData?)

    /**
     * Opens the confirmation of the requested card, showing the transferred points.
     */
    fun openCardConfirmation(points: Int, linkNavigation: LinkNavigation?, addToListData: ObneTiaData?)
}
