package navigators

import androidx.annotation.StringRes

/**
 * Shows alert dialogs from string resources. A null negative button hides that button;
 * isCancelable false keeps the dialog until a button is pressed.
 */
interface AlertMessageNavigator {

    fun showAlert(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveButtonRes: Int,
        @StringRes negativeButtonRes: Int? = null,
        onPositive: () -> Unit = {},
        onNegative: () -> Unit = {},
        isCancelable: Boolean = true
    )

    // An error dialog with a single button that only closes it.
    fun showError(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveButtonRes: Int,
        isCancelable: Boolean = true
    )
}
