/*
 * Forwards each UI state to the adapter: loading and empty states set adapter states 0 and 2,
 * content passes the state's data to updateItems, and any other state is ignored.
 */
package app.selrorel

import app.home.delegates.HomeDelegateAdapter
import ui.state.ScreenState
import ui.state.UIState as UiState

class JalreNoSelectionHandler(private val adapter: HomeDelegateAdapter) :
    (UiState<*>) -> Unit {

    private fun getListItem(uiState: UiState<*>) {
        when (uiState.state) {
            ScreenState.LOADING -> {
                adapter.updateState(0)
            }
            ScreenState.EMPTY -> {
                adapter.updateState(2)
            }
            ScreenState.CONTENT -> {
                adapter.updateItems(uiState.data)
            }
            else -> {}
        }
    }

    override fun invoke(uiState: UiState<*>) {
        this.getListItem(uiState)
    }
}
