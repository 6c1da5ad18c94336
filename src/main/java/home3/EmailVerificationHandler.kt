/*
 * Routes errors from email verification. A disabled-feature exception opens a custom alert with
 * fixed title, message and button strings and the email alert action. Any other error goes to the
 * view model's general error handler.
 */
package home3

import app.address.error.AppException
import app.navigation16.DefaultDismissHandler
import be.dralera.my.R

class EmailVerificationHandler(private val receiver: ProfileCompletionViewModel) : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        // The is check also matches subclasses of this exception type.
        if (t is AppException.FeatureIbizaDisabled) {
            receiver.alertMessageNavigator.showCustomDialog(
                R.string.home_email_verification_tile_error_alert_title,
                R.string.home_email_verification_tile_error_alert_message,
                R.string.home_email_verification_tile_error_alert_action_title,
                R.string.add_to_list_unauthorized_dialog_negative_button_title,
                EmailVerificationAlertAction(receiver), DefaultDismissHandler
            )
        } else {
            receiver.handleError(t)
        }
    }
}
