/*
 * Ignores the given Disposable and shows the presenter's loading state.
 */
package address2

import io.reactivex.disposables.Disposable

class ScreenRefreshHandler(val presenter: AddressFormPresenter) : (Disposable?) -> Unit {
    override fun invoke(p1: Disposable?) {
        presenter.showLoading()
    }
}
