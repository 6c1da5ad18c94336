/*
 * Maps a loaded item list to walletState: an empty list gives EMPTY with no data, and any other
 * list gives CONTENT carrying those same items.
 */
package digitalwallet

import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState as UiState

class WalletListObserver(private val viewModel: DigitalWalletViewModel) : (List<ListItem2>) -> Unit {
    override fun invoke(items: List<ListItem2>) {
        if (items.isEmpty()) {
            this.viewModel.walletState.value = UiState(emptyList(), ScreenState.EMPTY)
        } else {
            this.viewModel.walletState.value = UiState(items, ScreenState.CONTENT)
        }
    }
}
