/*
 * Callback that sets the order details state to LOADING with an empty item list.
 */
package orderdetails2

import ui.state.ScreenState
import ui.state.UIState as UiState

class SetLoadingStateAction(
    private val viewModel: OrderDetailsViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.orderDetailsState.value = UiState(emptyList(), ScreenState.LOADING)
    }
}
