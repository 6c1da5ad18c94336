package earn.extra.points

import ui.state.ScreenState
import ui.state.UIState as UiState

class AdapterStateHandler(
    private val fragment: SolnoTorFragment
) : (UiState<*>?) -> Unit {
    /**
     * CONTENT submits its data and EMPTY submits row 2; other states and null change nothing.
     */
    override fun invoke(state: UiState<*>?) {
        when (state?.state) {
            ScreenState.CONTENT -> fragment.adapter.submitList(state!!.data)
            ScreenState.EMPTY -> fragment.adapter.submitRow(2)
            else -> {}
        }
    }
}
