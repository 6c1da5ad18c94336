/*
 * Forwards each Throwable it receives to the view model's handleError.
 */
package forgotpassword

class ErrorHandlerReference(private val viewModel: ForgotPasswordViewModel): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
