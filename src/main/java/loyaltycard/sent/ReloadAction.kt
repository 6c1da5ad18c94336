/*
 * Shows the view model's loading state when handed a Disposable.
 */
package loyaltycard.sent

import io.reactivex.disposables.Disposable

class ReloadAction(val viewModel: CardSentViewModel) : (Disposable) -> Unit {
    override operator fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}
