/*
 * Takes a Disposable, ignores it, and triggers loadProductAvailability on the view model.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import io.reactivex.disposables.Disposable

internal class CartItemsChangedAction(
    private val viewModel: ProductDetailsViewModel,
) : Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        viewModel.loadProductAvailability()
    }
}
