/*
 * Two-argument callback that ignores both arguments and hides the view model's loading.
 */
package app.resetpassword.ui

class ErrorCallback(private val viewModel: ResetPasswordViewModel) : Function2<String?, Throwable?, Unit> {
    override fun invoke(key: String?, error: Throwable?) {
        viewModel.hideLoading()
    }
}
