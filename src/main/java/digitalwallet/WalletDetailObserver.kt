/*
 * Success callback that stores the received balance info in walletDetail, replacing any earlier
 * value.
 */
package digitalwallet

import digitalwallet.model.DigitalWalletBalanceInfo

class WalletDetailObserver(private val viewModel: DigitalWalletViewModel) : (DigitalWalletBalanceInfo) -> Unit {
    override fun invoke(balanceInfo: DigitalWalletBalanceInfo) {
        viewModel.walletDetail.value = balanceInfo
    } }
