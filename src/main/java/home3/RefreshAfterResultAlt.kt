/*
 * Shows the presenter's loading indicator as soon as a subscription starts, ignoring the
 * disposable.
 */
package home3

import io.reactivex.disposables.Disposable

class RefreshAfterResultAlt(private val presenter: HomePresenter) : Function1<Disposable, Unit> {

    override fun invoke(c: Disposable) {
        presenter.showLoading()
    }
}
