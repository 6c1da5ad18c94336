/*
 * Sets selectedProduct to a ProductChange holding null and true, then sets addingPromotionProgress
 * to true.
 */
package app.cart.ui

import app.cart.gift.ProductChange

class ResetStateAction(val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.productHandler.selectedProduct.setValue(ProductChange(null, true))
        viewModel.productHandler.addingPromotionProgress.setValue(true)
    }
}
