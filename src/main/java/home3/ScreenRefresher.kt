/*
 * Shows the presenter's loading indicator each time it receives a Disposable.
 */
package home3

import io.reactivex.disposables.Disposable

class ScreenRefresher(
    private val presenter: HomePresenter,
) : Function1<Disposable, Unit> {
    override fun invoke(`p0`: Disposable) {
      presenter.showLoading()
    }
}
