/*
 * Passes each Throwable to the view model's handleError.
 */
package forgotpassword

class HandleErrorReference(private val viewModel: ForgotPasswordViewModel): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
