/*
 * CONTENT submits the state's data list to the offers adapter, and EMPTY submits row 2 instead.
 * Any other screen state leaves the adapter's current contents unchanged.
 */
package app.velsario

import app.builder.LayoutSpec
import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState as UiState

internal class ContentStateObserver(private val offersAdapter: LayoutSpec) : (UiState<ListItem2>) -> Unit {
    override fun invoke(uiState: UiState<ListItem2>) {
        when (uiState.state) {
            ScreenState.CONTENT -> offersAdapter.submitList(uiState.data)
            ScreenState.EMPTY -> offersAdapter.submitRow(2)
            else -> Unit
        }
    }
}
