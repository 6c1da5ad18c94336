/*
 * Reacts to a (cart id, fetch state) pair. While the fetch is processing, it sets the cart view
 * state to Idle. In every other state, it rebuilds the view state for that cart id.
 */
package app.cart.ui

import be.dralera.core.model.dto.cart.FetchState
import be.dralera.core.view.cart.CartView

class FetchStateHandler(
    private val viewModel: CartViewModel
) : Function1<Triple<String, FetchState, Unit>, Unit> {
    override fun invoke(triple: Triple<String, FetchState, Unit>) {
        val cartId = triple.first
        val requestState = triple.second
        when (requestState) {
            is FetchState.Processing -> {
                viewModel.cartViewStateLiveData.value = CartView.State.Idle
            }
            is FetchState.Error -> {
                // On an error, the view state is rebuilt before the cause is reported.
                viewModel.updateCartViewState(cartId)
                viewModel.handleError(requestState.cause)
            }
            is FetchState.Success, is FetchState.Idle -> {
                viewModel.updateCartViewState(cartId)
            }
        }
    }
}
