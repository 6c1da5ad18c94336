/*
 * Rebuilds pendingOrderDetails from the current order state: each cart product whose code is among
 * the selected codes is added once.
 */
package orderdetails2

import app.cart.gift.CartProduct

internal class SelectionUpdateHandler(private val viewModel: OrderDetailsViewModel) : (List<String>) -> Unit {
    override fun invoke(selectedItems: List<String>) {
        viewModel.pendingOrderDetails.clear()
        viewModel.orderDetailsState.value?.data?.toMutableList().orEmpty()
            .forEach {
                if(it is CartProduct && selectedItems.contains(it.mainData.code)) {
                    // Skips a product already added if the state lists it twice.
                    if(!viewModel.pendingOrderDetails.contains(it)) {
                        viewModel.pendingOrderDetails.add(it)
                    }
                }
            }
    }
}
