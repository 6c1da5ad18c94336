/*
 * A function object that passes each Throwable to the view model's handleError.
 */
package forgotpassword

class ErrorReference(private val viewModel: ForgotPasswordViewModel): (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.handleError(error)
}
