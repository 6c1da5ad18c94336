/*
 * Pushes expiration screen state into the fragment's adapter: CONTENT submits the list data, EMPTY
 * submits row 2, and every other state, null included, is ignored.
 */
package points.history2

import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState as UiState

class ExpirationStateObserver(private val owner: PointsHistoryExpirationFragment) : (UiState<ListItem2>?) -> Unit {

    override fun invoke(uiState: UiState<ListItem2>?) {
        when (uiState?.state) {
            ScreenState.CONTENT -> owner.adapter.submitList(uiState.data)
            ScreenState.EMPTY -> owner.adapter.submitRow(2)
            else -> {}
        }
    }
}
