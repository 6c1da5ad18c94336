/*
 * Shows the view model's loading indicator when a subscription starts and ignores the Disposable
 * it receives.
 */
package app.checkout.delivery

import io.reactivex.disposables.Disposable

 class ReloadAfterResult(private val viewModel: DeliveryTypeBaseViewModel) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        viewModel.showLoading()
    }
}
