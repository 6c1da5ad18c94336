/*
 * Error callback that ignores both the TransferPoints value and the throwable and only hides
 * loading.
 */
package app.household

import app.loyalty14.TransferPoints

class HideProgressOnError(private val viewModel: RequestLoyaltyCardViewModel) : (TransferPoints, Throwable) -> Unit {
    override fun invoke(p1: TransferPoints, p2: Throwable) {
        viewModel.hideLoading()
    }

}
