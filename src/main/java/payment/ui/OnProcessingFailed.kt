package payment.ui

import io.reactivex.disposables.Disposable

/**
 * Opens the HTTP timing span on subscription, as HttpPerfEnterAction does; OpenPaymentScreenFunction
 * closes it.
 */
class OnProcessingFailed(private val viewModel: PaymentViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        HttpPerfEnterAction(viewModel).invoke(disposable)
    }
}
