package payment.ui

import io.reactivex.disposables.Disposable

/**
 * Shows the loading indicator when the payment-methods chain is subscribed.
 */
class OnProcessingStarted(private val viewModel: PaymentViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}
