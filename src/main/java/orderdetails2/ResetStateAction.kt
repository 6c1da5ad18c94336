/*
 * Callback that stores ProductChange(null, true) as the selected product and then calls the
 * handler's onCartUpdated.
 */
package orderdetails2

import app.cart.gift.ProductChange

class ResetStateAction(
    private val viewModel: OrderDetailsViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.productHandler.selectedProduct.value = ProductChange(null, true)
        viewModel.productHandler.onCartUpdated()
    }
}
