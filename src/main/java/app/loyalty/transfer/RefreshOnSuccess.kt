/*
 * On subscription, it receives the Disposable and only turns on the view model's loading
 * indicator.
 */
package app.loyalty.transfer

import io.reactivex.disposables.Disposable

internal class RefreshOnSuccess(private val viewModel: LoyaltyCardLinkViewModel) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
                viewModel.showLoading()
            }
}
