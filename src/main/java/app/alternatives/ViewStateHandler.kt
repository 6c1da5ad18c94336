/*
 * Applies the combined screen state to the adapter. The rows, or a placeholder when the state is
 * EMPTY, come from the first element of the Triple. The two maps then update the cart data.
 */
package app.alternatives

import app.cart.gift.ProductPackageSize
import listitem.ListItem2 as ItemForList
import ui.state.ScreenState
import ui.state.UIState as UiState

class ViewStateHandler(private val fragment: FindAlternativesFragment) : (Triple<UiState<ItemForList>, Map<String, ProductPackageSize>, Map<String, Int>>) -> Unit {
    override fun invoke(it: Triple<UiState<ItemForList>, Map<String, ProductPackageSize>, Map<String, Int>>) {
        val (uiState, productSelectionList, productStates) = it
        with(uiState) {
            // An EMPTY state shows placeholder row 2. Any other state hands its rows to
            // submitList.
            if (state == ScreenState.EMPTY) {
                fragment.adapter.showPlaceholder(2)
            } else {
                data.apply(fragment.adapter::submitList)
            }
        }
        // Runs after either branch, so the cart data updates even while the placeholder shows. The
        // maps go in the reverse order of the Triple: the Int map first, then the package sizes.
        fragment.adapter.updateCart(productStates, productSelectionList)
    }
}
