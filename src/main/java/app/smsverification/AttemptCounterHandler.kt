/*
 * Each call adds one to the view model's lastSmsCounter, which TokenRequestHandler later saves.
 */
package app.smsverification

class AttemptCounterHandler(
    val viewModel: SmsVerificationViewModel
) : (String) -> Unit {

    override fun invoke(value: String) {
        viewModel.lastSmsCounter++
    }
}
