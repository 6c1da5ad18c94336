package app.navigation20

import androidx.annotation.StringRes
import be.dralera.feature.ibiza.personal.info.R

/**
 * Lists the navigation the registration screens need: dialing, dialogs and a confirm dialog. The
 * confirm dialog defaults to a standard positive label, no negative button, and being cancellable.
 */
interface Navigator {
    fun dialSupportNumber(supportPhoneNumber: String)
    fun showDialog()
    fun showMessageDialog(subjectId: Int)
    fun showConfirmDialog(
        @StringRes titleRes: Int?, @StringRes messageRes: Int?, @StringRes positiveTextRes: Int = R.string.application_error_dialog_positive_button_title,
        @StringRes negativeTextRes: Int? = null, isCancellable: Boolean = true, positiveClick: () -> Unit
    )
}
