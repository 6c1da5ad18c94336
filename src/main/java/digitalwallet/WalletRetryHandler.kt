/*
 * Shows the loading indicator when its stream is subscribed, ignoring the given disposable.
 */
package digitalwallet

import io.reactivex.disposables.Disposable

class WalletRetryHandler(private val viewModel: DigitalWalletViewModel) : (Disposable) -> Unit {
    override fun invoke(d: Disposable) {
        this.viewModel.showLoading()
    }
}
