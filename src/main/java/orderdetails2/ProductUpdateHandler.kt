/*
 * Reacts to product operation states on the order details screen. On success it writes the new
 * package sizes into the matching cart product of the current state and posts the list again;
 * while processing it marks that product's promotion info as busy. Errors go to handleError.
 */
package orderdetails2

import app.cart.gift.CartProduct2 as CartProduct
import app.cart.gift.OperationState
import ui.state.ScreenState
import ui.state.UIState as UiState

internal class ProductUpdateHandler(private val viewModel: OrderDetailsViewModel) : (OperationState) -> Unit {
    override fun invoke(state: OperationState) {
        when (state) {
            is OperationState.SuccessState -> {
                // The list is a copy, but its products are the same objects, so the size changes
                // below also change the items already held in the state.
                val data = viewModel.orderDetailsState.value?.data?.toMutableList().orEmpty()
                data.forEach { updateState ->
                    if (updateState is CartProduct && updateState.mainData.code == state.productId) {
                        updateState.mainData.apply {
                            selectedPackageSize = state.selectedPackage
                            availablePackageSize = state.availablePackage
                            // The false pairs with the true set while processing, ending the busy
                            // mark.
                            viewModel.promotionInfo.value = updateState to false
                        }
                    }
                }

                // A missing or empty state is never posted as an empty CONTENT screen.
                if(data.isNotEmpty())
                    viewModel.orderDetailsState.postValue(UiState(data, ScreenState.CONTENT))
            }
            is OperationState.ProcessingState -> {
                viewModel.orderDetailsState.value?.data?.toMutableList().orEmpty()
                    .forEach {
                        if(it is CartProduct && it.mainData.code == state.productId)
                        {
                            viewModel.promotionInfo.value = it to true
                        }
                    }
            }
            is OperationState.ErrorState -> viewModel.handleError(state.cause)
        }
    }
}
