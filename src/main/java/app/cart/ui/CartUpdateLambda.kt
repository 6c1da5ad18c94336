/*
 * Shows the cart view model's loading state when given a disposable, which is ignored.
 */
package app.cart.ui

import io.reactivex.rxjava3.disposables.Disposable

class CartUpdateLambda(val viewModel: CartViewModel) : Function1<Disposable?, Unit> {
    override fun invoke(p1: Disposable?) {
        viewModel.showLoading()
    }
}
