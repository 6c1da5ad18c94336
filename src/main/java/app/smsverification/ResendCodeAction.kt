/*
 * Requests a new SMS code, with true, for the phone number currently held in the view model, and
 * is skipped while no number is set.
 */
package app.smsverification

class ResendCodeAction(
    val viewModel: SmsVerificationViewModel
) : () -> Unit {

    override fun invoke() {
        val value = viewModel.phoneNumber.value
        if (value != null) {
            viewModel.sendSmsCode(value, true)
        }
    }
}
