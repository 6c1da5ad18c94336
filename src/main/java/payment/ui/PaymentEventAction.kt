/*
 * Runs on subscription and ignores the Disposable, showing the view model's loading state.
 */
package payment.ui

import io.reactivex.disposables.Disposable

class PaymentEventAction(private val viewModel: PaymentViewModel) :
    (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}
