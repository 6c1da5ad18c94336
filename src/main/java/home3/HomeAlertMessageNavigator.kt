package home3

import app.navigation16.ErrorDialogPresenter
import navigators.AlertMessageNavigator
import javax.inject.Inject

/**
 * Shows the home page's alerts through the application's dialog presenter. A cancelable alert
 * may also be dismissed by touching outside it.
 */
class HomeAlertMessageNavigator @Inject constructor(
    private val dialogPresenter: ErrorDialogPresenter
) : AlertMessageNavigator {

    override fun showAlert(
        titleRes: Int,
        messageRes: Int,
        positiveButtonRes: Int,
        negativeButtonRes: Int?,
        onPositive: () -> Unit,
        onNegative: () -> Unit,
        isCancelable: Boolean
    ) = dialogPresenter.showCustomDialog(
        titleRes, messageRes, positiveButtonRes, negativeButtonRes,
        onPositive, onNegative, isCancelable, isCancelable
    )

    override fun showError(titleRes: Int, messageRes: Int, positiveButtonRes: Int, isCancelable: Boolean) =
        dialogPresenter.showInfoDialog(titleRes, messageRes, positiveButtonRes, null, isCancelable, isCancelable) {}
}
