/*
 * Resubmits the password reset. ResetPasswordErrorHandler installs it as errorAction.
 */
package app.resetpassword.ui

class RetryAction(private val viewModel: ResetPasswordViewModel) : Function0<kotlin.Unit> {
    override fun invoke() {
        viewModel.submitPasswordReset()
    }
}
