/*
 * Ignores the throwable it receives and hides the view model's loading state.
 */
package forgotpassword.ui

internal class DismissOnErrorLambda(private val viewModel: ForgotPasswordViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.hideLoading()
    }
}
