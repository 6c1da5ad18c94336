package digitalwallet

import cw0.c_2

class WalletRefreshHandler(private val viewModel: DigitalWalletViewModel) : (c_2) -> Unit {
    override fun invoke(d: c_2) {
        // Shows loading whatever argument is passed, for the balance load.
        this.viewModel.showLoading()
    }
}
