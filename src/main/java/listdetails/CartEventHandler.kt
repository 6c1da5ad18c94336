/*
 * Applies a cart operation state to the products held by the view model. On success, the products
 * whose code matches the state's product id get the new selected and available package sizes and
 * an added event flagged false, and the list is reposted as content. While processing, only the
 * added event flagged true is emitted for the matching products. Errors go to the view model's
 * error handler.
 */
package listdetails

import app.cart.gift.CartProduct2
import app.cart.gift.OperationState
import ui.state.ScreenState
import ui.state.UIState as UiState

class CartEventHandler(private val viewModel: ListDetailsViewModel
) : (OperationState) -> Unit {

    override operator fun invoke(state: OperationState) {
        when (state) {
            is OperationState.SuccessState -> {
                // Works on a copy of the current list, or on an empty list when there is no state
                // or data, so the reposted state holds a new list.
                val items = viewModel.productsState.value?.data?.toMutableList()
                    ?: ArrayList()

                // toList drives the lazy sequence; without it onEach would never run and nothing
                // would be updated.
                items.asSequence()
                    .filterIsInstance<CartProduct2>()
                    .filter { item ->
                        item.shortProductInfo.code == state.productId
                    }
                    .onEach { product ->
                        product.shortProductInfo.selectedPackageSize = state.selectedPackage
                        product.shortProductInfo.availablePackageSize = state.availablePackage
                        // Setting value directly requires the main thread, unlike the postValue
                        // used below.
                        viewModel.productAddedEvent.value = Pair(product, false)
                    }.toList()

                // Reposts whenever the list is non-empty, even if no product matched the id.
                if (items.isNotEmpty()) viewModel.productsState.postValue(UiState(items, ScreenState.CONTENT))
            }
            is OperationState.ProcessingState -> {
                val items = viewModel.productsState.value?.data?.toMutableList()
                    ?: ArrayList()

                // Here too toList is what makes onEach run.
                items.asSequence()
                    .filterIsInstance<CartProduct2>()
                    .filter { item ->
                        item.shortProductInfo.code == state.productId
                    }.onEach { product ->
                        viewModel.productAddedEvent.value = Pair(product, true)
                    }.toList()
            }
            is OperationState.ErrorState -> {
                viewModel.handleError(state.cause)
            }
        }
    }
}
