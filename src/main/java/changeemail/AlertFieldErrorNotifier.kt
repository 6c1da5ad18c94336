/*
 * Shows one fixed, cancelable error dialog for any invalid field it is handed. The field's type,
 * message and reason are ignored.
 */
package changeemail

import be.dralera.my.R
import validation.fields.InvalidField
import javax.inject.Inject
import app.navigation16.ErrorDialogPresenter

class AlertFieldErrorNotifier @Inject constructor(private val alertMessageNavigator: ErrorDialogPresenter) : FieldErrorNotifier {

    override fun onFieldError(invalidField: InvalidField) {
        alertMessageNavigator.showCustomDialog(
            R.string.change_email_update_profile_required,
            R.string.change_email_update_error_message,
            R.string.application_error_dialog_positive_button_title,
            cancelable = true
        )
    }
}
