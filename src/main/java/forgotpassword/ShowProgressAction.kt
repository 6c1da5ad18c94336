/*
 * Shows loading when the request is subscribed. The Disposable argument is ignored.
 */
package forgotpassword

import io.reactivex.disposables.Disposable

class ShowProgressAction(private val viewModel: ForgotPasswordViewModel): (Disposable) -> Unit {
    override fun invoke(request: Disposable) {
        viewModel.showLoading()
    }
}
