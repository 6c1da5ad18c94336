/*
 * Runs one of two cart actions chosen by kind: 0 marks the cart ready and then starts observing
 * its state, while any other value clears the product handler's selected product code.
 */
package app.cart.ui

import io.reactivex.rxjava3.functions.Action

class CheckoutRunnable(val viewModel: CartViewModel, val kind: Int) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                viewModel.isCartReady = true
                viewModel.observeCartState()
            }
            else -> {
                viewModel.productHandler.selectedProductCode = null
            }
        }
    }
}
