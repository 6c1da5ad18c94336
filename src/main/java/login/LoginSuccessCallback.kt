/*
 * Runs on subscription and shows the view model's loading indicator, ignoring the Disposable.
 */
package login

import io.reactivex.disposables.Disposable

class LoginSuccessCallback(private val viewModel: LoginViewModel) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        return viewModel.showLoading()
    }
}
