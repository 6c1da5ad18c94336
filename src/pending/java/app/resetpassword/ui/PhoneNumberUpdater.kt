/*
 * Stores each phone number it receives in the view model's phoneNumber property.
 */
package app.resetpassword.ui

class PhoneNumberUpdater(private val viewModel: ResetPasswordViewModel) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    override fun invoke(phoneNumber: String) {
        viewModel.phoneNumber = phoneNumber
    }
}
