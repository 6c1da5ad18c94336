/*
 * Subscribe callback that shows the view model's loading state when a Disposable arrives, ignoring
 * the Disposable itself.
 */
package home3

import io.reactivex.disposables.Disposable

class ShowLoadingOnSubscribe(private val presenter: HomeViewModel) : Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        presenter.showLoading()
    }
}
