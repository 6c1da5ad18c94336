package digitalwallet

import cw0.c_2

class WalletRetryHandler(private val viewModel: DigitalWalletViewModel) : (c_2) -> Unit {
    override fun invoke(d: c_2) {
        // Shows loading whatever argument is passed, for the history load.
        this.viewModel.showLoading()
    }
}
