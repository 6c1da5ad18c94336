/*
 * Takes a Disposable, as a subscribe hook would, and asks the presenter to show loading.
 */
package checkout.paymentmethods

import io.reactivex.disposables.Disposable

class ShowLoadingOnStart(
    private val presenter: PaymentMethodsPresenter
) : (Disposable) -> Unit {
    override fun invoke(unused: Disposable) {
        presenter.showLoading()
    }
}
