/*
 * Ignores the Disposable it receives and shows the view model's loading indicator.
 */
package app.resetpassword.ui

import io.reactivex.disposables.Disposable

class SuccessCallback(private val viewModel: ResetPasswordViewModel) : Function1<Disposable, kotlin.Unit> {
    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}
