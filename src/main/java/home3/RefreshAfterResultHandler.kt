package home3

import io.reactivex.disposables.Disposable

/**
 * Shows the view model's loading indicator as soon as a subscription starts, ignoring the
 * disposable.
 */
class RefreshAfterResultHandler(private val presenter: HomeViewModel) : Function1<Disposable, Unit> {

    override fun invoke(c: Disposable) {
        presenter.showLoading()
    }
}
