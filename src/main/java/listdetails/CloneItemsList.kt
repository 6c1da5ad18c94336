package listdetails

import androidx.lifecycle.LiveData
import listitem.ListItem2
import ui.state.UIState

/**
 * A copy of the items the list screen currently shows, so callers can walk it while the state
 * changes; empty before the first state is posted.
 */
fun LiveData<UIState<ListItem2>>.cloneItemsList(): List<ListItem2> = value?.data?.toList().orEmpty()
