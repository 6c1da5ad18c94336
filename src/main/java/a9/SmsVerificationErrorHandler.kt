/*
 * Shows an alert for an SMS verification failure, chosen by the exception's reason code. Each of
 * the two known codes maps to its own title and message string resources plus a shared OK button
 * string, all handed to the navigator's showDialog. Any other code shows nothing.
 */
package a9

import be.dralera.feature.sms.verification.R.string
import app.feature.sms.SmsVerificationNavigator
import app.sms2.SmsVerificationException
import javax.inject.Inject

class SmsVerificationErrorHandler @Inject constructor(
    val navigator: SmsVerificationNavigator
) {

    fun handleException(exception: SmsVerificationException) {
        // Matching is exact string equality, so a code that differs only in case or spacing shows
        // no dialog.
        when (exception.reasonCode) {
            "phoneNumbersMismatch" -> {
                navigator.showDialog(
                    string.sms_verification_phone_numbers_mismatch_alert_title,
                    string.sms_verification_phone_numbers_mismatch_alert_message,
                    string.sms_verification_alert_ok_button
                )
            }

            "invalidMobileNumberVerificationToken" -> {
                navigator.showDialog(
                    string.sms_verification_finish_with_invalid_token_alert_title,
                    string.sms_verification_finish_with_invalid_token_alert_message,
                    string.sms_verification_alert_ok_button
                )
            }
        }
    }
}
