package drarivio.ui

import app.builder.LayoutSpec
import listitem.ListItem2
import listitems.EmptyStateModel
import ui.state.ScreenState
import ui.state.UIState as UiState

class ContentStateHandler(val adapter: LayoutSpec) : (UiState<ListItem2>) -> Unit {
    override fun invoke(state: UiState<ListItem2>) {
        when (state.state) {
            ScreenState.CONTENT -> {
                // The whole item list is replaced, so the full data-set refresh follows.
                adapter.submitList(state.data)
                adapter.notifyDataSetChanged()
            }
            // EMPTY shows one empty-state row of view state 2; every other state leaves the adapter
            // unchanged.
            ScreenState.EMPTY -> adapter.submitList(listOf(EmptyStateModel(type = 2)))
            else -> {}
        }
    }
}
