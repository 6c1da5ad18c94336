/*
 * Calls showLoading on the cart view model each time it is invoked, ignoring the Disposable.
 */
package app.cart.ui

import io.reactivex.disposables.Disposable

class CartRefreshLambda(private val viewModel: CartViewModel) : (Disposable) -> Unit {
  override fun invoke(p1: Disposable) {
    viewModel.showLoading()
  }
}
