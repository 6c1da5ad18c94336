/*
 * Extends the household message view with error reporting: inline error text, hiding the loading
 * state, a retry control, and an error dialog built from resource ids with defaulted buttons.
 */
package app.household.navigation

import be.dralera.feature.ibiza.viewhousehold.R

interface HouseholdDialogView : HouseholdMessageView {
    fun showErrorMessage(message: String)
    fun hideLoading()
    fun showRetry()
    fun dismissErrorDialog()
    fun showErrorDialog(
        title: Int?,
        message: Int?,
        positiveButtonTitle: Int = R.string.application_error_dialog_positive_button_title,
        negativeButtonTitle: Int? = null,
        isCancelable: Boolean = true,
        onPositiveClick: () -> Unit
    )
}
