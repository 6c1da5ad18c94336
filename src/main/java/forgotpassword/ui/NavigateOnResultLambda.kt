/*
 * Ignores the Disposable it receives and shows the view model's loading state.
 */
package forgotpassword.ui

import io.reactivex.disposables.Disposable

internal class NavigateOnResultLambda(private val viewModel: ForgotPasswordViewModel) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        viewModel.showLoading()
    }
}
