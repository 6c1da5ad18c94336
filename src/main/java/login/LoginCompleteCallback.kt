/*
 * Runs on subscription and tells the form holder that a login has started; the Disposable is
 * ignored.
 */
package login

import io.reactivex.disposables.Disposable

class LoginCompleteCallback(private val viewModel: LoginViewModel) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        viewModel.holder.onLoginStarted()
    }
}
