package points.history2

import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState

/**
 * Posts the loaded rows as CONTENT, or the EMPTY state when there are none, for
 * ExpirationStateObserver to show.
 */
class ContentStateHandler(private val owner: PointsHistoryExpirationViewModel) : (List<ListItem2>) -> Unit {
    override fun invoke(items: List<ListItem2>) {
        owner.state.value = UIState(items, if (items.isEmpty()) ScreenState.EMPTY else ScreenState.CONTENT)
    }
}
