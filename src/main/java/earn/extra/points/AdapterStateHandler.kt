/*
 * Renders each observed UI state into the fragment's adapter; states other than content and empty
 * are ignored.
 */
package earn.extra.points

import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState as UiState

class AdapterStateHandler(
    private val fragment: SolnoTorFragment
) : (UiState<*>?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: UiState<*>?) {
        when (state?.state) {
            // Reached only with a non-null state, because a null state gives a null selector and
            // falls to else.
            ScreenState.CONTENT -> fragment.adapter.submitList(state!!.data as List<ListItem2>)
            ScreenState.EMPTY -> fragment.adapter.submitRow(2)
            else -> {}
        }
    }
}
