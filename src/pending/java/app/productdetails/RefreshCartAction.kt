/*
 * Ignores the Disposable it gets and asks the view model to refresh the cart.
 */
package app.productdetails

import rxdisposables.Disposable

class RefreshCartAction(private val  viewModel: ProductDetailsViewModel) : Function1<Disposable, Unit> {
    override operator fun invoke(it: Disposable) {
        viewModel.refreshCartAction()
    }
}
