package selvivik

import ui.state.ScreenState
import ui.state.UIState

/**
 * A failed flash offers load marks the flash offers as ERROR, so combinedState and handleError
 * see a defined state, and the error is then handled like any loading error.
 */
class CyteRaErrorConsumer(private val owner: CyteRaViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        owner.cyteRaState.value = UIState(emptyList(), ScreenState.ERROR)
        owner.handleError(p1)
    }
}
