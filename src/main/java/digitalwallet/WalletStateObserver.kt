/*
 * Feeds walletState into the fragment's adapter: EMPTY calls submitRow(2), CONTENT submits the
 * state's items, and a null or any other state changes nothing.
 */
package digitalwallet

import listitem.ListItem2
import ui.state.UIState as UiState
import ui.state.ScreenState

class WalletStateObserver(private val fragment: DigitalWalletFragment) : (UiState<ListItem2>?) -> Unit {
    override fun invoke(uiState: UiState<ListItem2>?) {
        val state = uiState?.state
        when (state) {
            ScreenState.EMPTY   -> this.fragment.adapter.submitRow(2)
            ScreenState.CONTENT -> this.fragment.adapter.submitList(uiState!!.data)
            else                -> {
            }
        }
    }
}
