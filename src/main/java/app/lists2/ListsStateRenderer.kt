/*
 * Turns each lists UiState into adapter content. UNAUTHORIZED, LOADING and EMPTY each submit a
 * single numbered row, while CONTENT submits the loaded items.
 */
package app.lists2

import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState as UiState

class ListsStateRenderer(private val fragment: ListOfListsFragment) : (UiState<ListItem2>?) -> Unit {
    override fun invoke(uiState: UiState<ListItem2>?) {
        when (uiState?.state) {
            ScreenState.UNAUTHORIZED -> fragment.listsAdapter.submitRow(4)
            ScreenState.LOADING -> fragment.listsAdapter.submitRow(0)
            ScreenState.EMPTY -> fragment.listsAdapter.submitRow(2)
            // This is the only branch that reads uiState.data. Because the state matched a
            // non-null value, uiState is smart-cast to non-null and needs no safe call here.
            ScreenState.CONTENT -> {
                fragment.listsAdapter.submitList(uiState.data)
            }
            // ERROR, like a null state, leaves the list as it is.
            else -> Unit
        }
    }
}
