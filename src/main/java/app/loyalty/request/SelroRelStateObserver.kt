/*
 * Shows or hides the fragment's selroRel group from a UI state. CONTENT submits the data to the
 * fragment's adapter and shows the group, EMPTY hides the group, and any other state leaves the
 * view unchanged.
 */
package app.loyalty.request

import android.view.View
import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState as UiState

class SelroRelStateObserver(private val fragment: LoyaltyCardFragment) : Function1<UiState<ListItem2>, Unit> {
    override fun invoke(state: UiState<ListItem2>) {
        when (state.state) {
            ScreenState.CONTENT -> {
                with(fragment) {
                    selroRelAdapter.submitList(state.data)
                    binding.selroRelGroup.visibility = View.VISIBLE
                }
            }
            // The group is hidden, so no earlier list stays on screen.
            ScreenState.EMPTY -> {
                fragment.binding.selroRelGroup.visibility = View.GONE
            }
            else -> {}
        }
    }
}
