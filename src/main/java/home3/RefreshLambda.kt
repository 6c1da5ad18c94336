/*
 * Shows the presenter's loading state each time it is invoked, and ignores the Disposable it
 * receives.
 */
package home3

import io.reactivex.disposables.Disposable

class RefreshLambda(val presenter: HomePresenter) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        presenter.showLoading()
    }
}
