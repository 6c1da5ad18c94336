/*
 * Forwards each throwable to the view model's handleError, which chooses where the error is shown.
 */
package forgotpassword.ui

internal class ViewModelErrorReference(private val viewModel: ForgotPasswordViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.handleError(it)
    }
}
