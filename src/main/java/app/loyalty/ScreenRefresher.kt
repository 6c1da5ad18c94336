package app.loyalty

import io.reactivex.disposables.Disposable

// Shows the loading state when the subscription starts.
class ScreenRefresher(private val viewModel: LoyaltyViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        // The disposable is ignored; only the moment of subscription matters.
        viewModel.showLoading()
    }
}
