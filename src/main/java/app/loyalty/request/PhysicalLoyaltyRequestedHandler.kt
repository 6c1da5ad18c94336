/*
 * On subscription, when it receives the Disposable, shows loading and starts the
 * "request_physical_loyalty" trace that the success and error handlers later stop.
 */
package app.loyalty.request

import io.reactivex.disposables.Disposable

class PhysicalLoyaltyRequestedHandler(private val viewModel: BaseRequestLoyaltyCardViewModel): (Disposable) -> Unit{
    override fun invoke(p1: Disposable) {
        viewModel.showLoading()
        viewModel.performanceMonitor.startTrace("request_physical_loyalty", null)
    }
}
