/*
 * Sends the verification SMS again, with true, to the phone number of the stored verification
 * result. Nothing happens when the result or its number is null.
 */
package app.smsverification

class ConfirmVerificationAction(
    val viewModel: SmsVerificationViewModel
) : () -> Unit {

    override fun invoke() {
        val verificationResult = viewModel.verificationData
        if (verificationResult != null) {
            val str = verificationResult.phoneNumber
            if (str != null) {
                viewModel.sendVerificationSms(str, true)
            }
        }
    }
}
