/*
 * Ignores the Disposable it receives and tells the view model to show loading.
 */
package app.loyalty7

import io.reactivex.disposables.Disposable

class OnRefreshHandler(private val viewModel: LoyaltyCardViewModel) : (Disposable) -> Unit {

    override fun invoke(it: Disposable) {
        viewModel.showLoading()
    }
}
