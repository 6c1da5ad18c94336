package ui.state

/**
 * Generic ui state
 *
 * @param data Data being presented on ui
 * @param state Current [ScreenState]
 */
data class UIState<D>(val data: List<D> = emptyList(), val state: ScreenState = ScreenState.LOADING)
