/*
 * Shows the presenter's loading indicator on each call, ignoring the Disposable it receives.
 */
package app.loyalty11

import io.reactivex.disposables.Disposable
import selvivik.SelviVikViewModel

class RefreshAction(private val presenter: SelviVikViewModel) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        presenter.showLoading()
    }
}
