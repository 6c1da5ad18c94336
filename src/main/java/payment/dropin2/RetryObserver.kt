/*
 * Ignores the Disposable it receives and tells the view model to show loading.
 */
package payment.dropin2

import io.reactivex.disposables.Disposable

internal class RetryObserver(
        private val viewModel: DefaultDropinPaymentViewModel
) : (Disposable) -> Unit {

    override fun invoke(it: Disposable) {
        viewModel.showLoading()
    }
}
