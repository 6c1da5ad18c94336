/*
 * Subscribe hook that shows the view model's loading indicator; the disposable is unused.
 */
package digitalwallet

import io.reactivex.disposables.Disposable

class WalletRefreshHandler(private val viewModel: DigitalWalletViewModel) : (Disposable) -> Unit {
    override fun invoke(d: Disposable) {
        this.viewModel.showLoading()
    }
}
