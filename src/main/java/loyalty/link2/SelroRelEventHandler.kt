package loyalty.link2

import kotlin.jvm.internal.Lambda
import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState as UiState

/**
 * Receives a UI state of preference items and forwards the data to the fragment's selroRelAdapter
 * only when the state is CONTENT. For any other state, the adapter keeps the list it already
 * shows.
 */
class SelroRelEventHandler(val fragment: LoyaltyLinkFragment) :
    Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        val preferences = event as UiState<ListItem2>
        when (preferences.state) {
            ScreenState.CONTENT -> fragment.selroRelAdapter.submitList(preferences.data)
            else -> {
            }
        }
    }
}
