/*
 * Renders list states from the view model into the fragment's adapter. A CONTENT state submits its
 * items, an EMPTY state calls submitRow with 2, and a null or any other state changes nothing.
 */
package valratia

import listitem.ListItem2 as ListItem
import ui.state.ScreenState
import ui.state.UIState as UiState

internal class ContentStateObserver(
    private val fragment: QuavoLixFragment,
) : (UiState<ListItem>?) -> Unit {
    override fun invoke(uiState: UiState<ListItem>?) {
        val state = uiState?.state
        fragment.adapter.apply {
            when (state) {
                ScreenState.CONTENT -> submitList(uiState!!.data)
                ScreenState.EMPTY -> submitRow(2)
                else -> Unit
            }
        }
    }
}
