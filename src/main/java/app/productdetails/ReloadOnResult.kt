/*
 * Subscription callback that shows the view model's loading state as soon as a stream is
 * subscribed.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import io.reactivex.disposables.Disposable

class ReloadOnResult(private val viewModel: ProductDetailsViewModel) : (Disposable) -> Unit {

    override fun invoke(d: Disposable) {
        viewModel.showLoading()
    }
}
