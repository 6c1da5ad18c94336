/*
 * Wraps list items in a UI state, choosing EMPTY with an empty list when there are none and
 * CONTENT otherwise.
 */
package listdetails

import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState as UiState

object ContentStateMapper : (List<ListItem2>) -> UiState<ListItem2> {

    override fun invoke(content: List<ListItem2>): UiState<ListItem2> =
        if (content.isEmpty())
            UiState(emptyList(), ScreenState.EMPTY)
        else
            UiState(content, ScreenState.CONTENT)
}
