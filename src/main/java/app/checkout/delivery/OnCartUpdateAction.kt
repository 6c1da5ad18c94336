/*
 * A subscription callback that shows loading and ignores the Disposable it is given.
 */
package app.checkout.delivery

import io.reactivex.disposables.Disposable

internal class OnCartUpdateAction(@JvmField val viewModel: DeliveryTypeBaseViewModel) : (Disposable?) -> Unit {
    override fun invoke(p1: Disposable?) {
        val disposable = p1
        viewModel.showLoading()
    }
}
