/*
 * On subscription, shows the view model's loading state. The Disposable itself is not used.
 */
package app.checkout.delivery

import io.reactivex.disposables.Disposable

internal class OnCartChangedLambda(@JvmField val viewModel: DeliveryTypeBaseViewModel) : (Disposable?) -> Unit {
    override fun invoke(p1: Disposable?) {
        val disposable = p1
        viewModel.showLoading()
    }
}
