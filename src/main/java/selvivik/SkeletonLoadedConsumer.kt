package selvivik

import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState

/**
 * Once the placeholder rows are ready the offers view leaves its ERROR state for LOADING and the
 * personal offers are fetched again.
 */
class SkeletonLoadedConsumer(private val owner: CyteRaViewModel) : (List<ListItem2>) -> Unit {
    override fun invoke(p1: List<ListItem2>) {
        owner.viewState.value = UIState(emptyList(), ScreenState.LOADING)
        owner.fetchSelviVik()
    }
}
