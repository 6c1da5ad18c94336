/*
 * Shows the non-cancelable max-attempts alert through the feature navigator, in one of two forms
 * chosen by the Boolean it receives.
 */
package app.smsverification

import be.dralera.feature.sms.verification.R

class MaxAttemptsAlertHandler(
    val viewModel: SmsVerificationViewModel
) : (Boolean) -> Unit {

    override fun invoke(booleanValue: Boolean) {
        val smsVerificationViewModel = viewModel
        // true gives a dialog with only a positive button and no callbacks, so closing it triggers
        // nothing from here.
        if (booleanValue) {
            smsVerificationViewModel.smsVerificationFeatureNavigator.showDialog(
                R.string.sms_verification_create_token_max_attempts_alert_title,
                R.string.sms_verification_create_token_max_attempts_alert_message,
                R.string.application_error_dialog_positive_button_title,
                null, null, cancelable = false
            )
        } else {
            // false adds a cancel button, so the positive button runs SupportCallAction to return
            // the support number and cancel runs AlertCancelAction to go back.
            smsVerificationViewModel.smsVerificationFeatureNavigator.showDialog(
                R.string.sms_verification_create_token_max_attempts_alert_title,
                R.string.sms_verification_create_token_max_attempts_alert_message,
                R.string.sms_verification_create_token_max_attempts_alert_positive_button,
                R.string.sms_verification_alert_cancel_button,
                null,
                SupportCallAction(smsVerificationViewModel),
                AlertCancelAction(smsVerificationViewModel),
                false
            )
        }
    }
}
