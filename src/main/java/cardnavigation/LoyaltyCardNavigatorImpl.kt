package cardnavigation

import app.navigation.screens.ConfirmDialogScreen
import app.navigation20.DialPhoneScreen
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
}
