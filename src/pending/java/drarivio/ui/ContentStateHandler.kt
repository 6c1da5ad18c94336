package drarivio.ui

import app.builder.LayoutSpec
import ui.state.StateType
import ui.state.UIState as UiState

class ContentStateHandler(val adapter: LayoutSpec) : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        when (state.state) {
            StateType.CONTENT -> {
                // The whole item list is replaced, so the full data-set refresh follows.
                adapter.setItems(state.data)
                adapter.notifyDataSetChanged()
            }
            // EMPTY sets view state 2; every other state leaves the adapter unchanged.
            StateType.EMPTY -> adapter.setViewState(2)
            else -> {}
        }
    }
}
