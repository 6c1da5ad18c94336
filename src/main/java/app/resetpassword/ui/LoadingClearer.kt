/*
 * Ignores the key and sets the view model's loadingState to false.
 */
package app.resetpassword.ui

class LoadingClearer(private val viewModel: ResetPasswordViewModel) : Function1<String, kotlin.Unit> {
    override fun invoke(key: String) {
        viewModel.loadingState.value = false
    }
}
