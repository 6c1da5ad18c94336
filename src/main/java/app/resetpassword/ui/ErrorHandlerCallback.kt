/*
 * Passes each throwable unchanged to the view model's errorHandler.
 */
package app.resetpassword.ui

class ErrorHandlerCallback(private val viewModel: ResetPasswordViewModel) : Function1<Throwable, kotlin.Unit> {
    override fun invoke(e: Throwable) {
        viewModel.errorHandler.onHandle(e)
    }
}
