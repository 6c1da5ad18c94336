package app.alternatives

import app.cart.gift.CartProduct2
import ui.state.ScreenState
import ui.state.UIState as UiState

class ViewStateHandler(private val fragment: FindAlternativesFragment) : (Triple<UiState<List<ItemForList>>, Map<CartProduct2, Boolean>, Map<CartProduct2, Boolean>>) -> Unit {
    override fun invoke(it: Triple<UiState<List<ItemForList>>, Map<CartProduct2, Boolean>, Map<CartProduct2, Boolean>>) {
        val (uiState, productSelectionList, productStates) = it
        with(uiState) {
            // An EMPTY state shows placeholder state 2. Any other state hands its data to
            // showData.
            if (state == ScreenState.EMPTY) {
                fragment.adapter.showState(2)
            } else {
                data.apply(fragment.adapter::showData)
            }
        }
        // Runs for both branches, so cart selection stays in sync even on an empty list.
        fragment.adapter.updateCart(productSelectionList, productStates)
    }
}
