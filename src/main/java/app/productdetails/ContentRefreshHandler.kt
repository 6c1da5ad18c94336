/*
 * Takes a Disposable without using it and only tells the view model to show loading.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import io.reactivex.disposables.Disposable

internal class ContentRefreshHandler(
    private val viewModel: ProductDetailsViewModel
) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        viewModel.showLoading()
    }

}
