/*
 * Function-typed state observer that passes the state's data to the fragment's adapter, but only
 * when the screen is in CONTENT state.
 */
package app.nutriscore.alternatives

import ui.state.ScreenState
import ui.state.UIState as UiState

class ContentEventHandler(private val viewModel: NutriScoreAlternativesFragment) :
	(UiState<*>) -> Unit {

	override fun invoke(state: UiState<*>) {
		if (state.state == ScreenState.CONTENT) {
			viewModel.adapter.navigate(state.data)
		}
	}
}
