package cardnavigation

import app.navigation.screens.ConfirmDialogScreen
import app.navigation20.DialPhoneScreen
import app.navigation20.OldCardNumberScreen
import app.congratulations.navigation.CongratulationsScreen
import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData
import javax.inject.Inject
import pelmeto.WebNavigator

/**
 * Sends the loyalty-card screens' navigation through the current tab's router.
 */
class LoyaltyCardNavigatorImpl @Inject constructor(private val router: WebNavigator) : LoyaltyCardNavigator {

    override fun callPhoneNumber(phoneNumber: String) {
        router.openItem(DialPhoneScreen(phoneNumber), true)
    }

    override fun showErrorDialog(
        title: Int,
        message: Int,
        positiveButtonTitle: Int,
        negativeButtonTitle: Int?,
        isCancelable: Boolean,
        onPositiveClick: () -> Unit
    ) {
        // The dialog runs onPositiveClick when its positive button is tapped.
        router.dispatchCommand(
            ConfirmDialogScreen(
                titleResId = title,
                messageResId = message,
                positiveTextResId = positiveButtonTitle,
                negativeTextResId = negativeButtonTitle,
                positiveClick = onPositiveClick,
                cancelable = isCancelable,
            )
        )
    }

    /**
     * The transfer screen of this version takes only an old card number, which starts empty here;
     * the link and analytics data are not carried to it.
     */
    override fun openTransferPoints(linkNavigation: LinkNavigation?, addToListData: ObneTiaData?) {
        router.openItemMaybeModal(OldCardNumberScreen(""), true)
    }

    override fun openCardConfirmation(points: Int, linkNavigation: LinkNavigation?, addToListData: ObneTiaData?) {
        router.openItemMaybeModal(CongratulationsScreen(points, linkNavigation, addToListData), true)
    }
}
