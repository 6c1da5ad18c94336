package garvitec

import io.reactivex.functions.Action

/**
 * Runs when the card was stored. Kind 0, the only one the add-card form uses, leaves the screen
 * and returns to the one that opened it; other kinds do nothing.
 */
class OnCardAdded(private val viewModel: GarviTecViewModel, private val kind: Int) : Action {
    override fun run() {
        if (kind == 0) {
            viewModel.garviTecNavigation.navigateBack()
        }
    }
}
