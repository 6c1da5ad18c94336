/*
 * Tells the view model a load has started each time it receives a Disposable, and ignores the
 * Disposable itself.
 */
package app.cart.ui

import io.reactivex.disposables.Disposable


internal class CartRefreshAction(private val viewModel: CartViewModel) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        viewModel.onLoadStarted()
    }
}
