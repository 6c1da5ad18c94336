/*
 * Passes each throwable unchanged to the view model's handleError.
 */
package forgotpassword.ui

internal class ViewModelErrorReferenceAlt(private val viewModel: ForgotPasswordViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.handleError(it)
    }
}
