/*
 * Called with a stream's Disposable when the stream is subscribed, and only tells the view model
 * to show its loading state.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import io.reactivex.rxjava3.disposables.Disposable

internal class CartRefreshHandler(private val viewModel: ProductDetailsViewModel) :
    (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}
