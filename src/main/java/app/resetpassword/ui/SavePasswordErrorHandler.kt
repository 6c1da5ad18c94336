/*
 * Delegates each save-password failure to the view model's handleSavePasswordErrors.
 */
package app.resetpassword.ui

class SavePasswordErrorHandler(private val viewModel: ResetPasswordViewModel) : Function1<Throwable, kotlin.Unit> {
    override fun invoke(e: Throwable) {
        viewModel.handleSavePasswordErrors(e)
    }
}
