/*
 * A callback taking Unit that resets the view model's points state to an empty list shown as the
 * EMPTY screen.
 */
package earn.extra.points

import ui.state.ScreenState
import ui.state.UIState as UiState

private class EmptyStateHandler(private val viewModel: ExtraPointsViewModel) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        viewModel.pointsState.value = UiState(emptyList(), ScreenState.EMPTY)
    }
}
