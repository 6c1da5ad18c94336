/*
 * On subscription, shows the loading indicator and starts the request_digital_loyalty trace that
 * ContentLoadedHandler or RequestErrorLogger later stops.
 */
package prirotro

import io.reactivex.disposables.Disposable

class RequestSuccessHandler(val viewModel: LoyaltyCardRequestViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
        viewModel.performanceMonitor.startTrace("request_digital_loyalty", null)
    }
}
