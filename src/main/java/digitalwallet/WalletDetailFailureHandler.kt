/*
 * Hides the view model's loading indicator and ignores both arguments, so it acts the same on
 * success and on error.
 */
package digitalwallet

import digitalwallet.model.DigitalWalletBalanceInfo

class WalletDetailFailureHandler(private val viewModel: DigitalWalletViewModel) : (DigitalWalletBalanceInfo?, Throwable?) -> Unit {
    override fun invoke(balanceInfo: DigitalWalletBalanceInfo?, error: Throwable?) {
        this.viewModel.hideLoading()
    }
}
