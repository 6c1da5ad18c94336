package app.cart.ui

import io.reactivex.schedulers.Timed

/**
 * The cart is refreshed: loading ends and the row that was focused before the other screen
 * opened is no longer focused.
 */
class SnsClearProduct(private val viewModel: CartViewModel) : (Timed<Any>) -> Unit {
    override fun invoke(refresh: Timed<Any>) {
        viewModel.hideLoading()
        viewModel.productHandler.selectedProduct.value = null
    }
}
