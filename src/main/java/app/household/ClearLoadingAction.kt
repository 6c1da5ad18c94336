/*
 * Ignores its TransferPoints argument and sets the view model's loading LiveData to false.
 */
package app.household

import app.loyalty14.TransferPoints

class ClearLoadingAction(private val viewModel: RequestLoyaltyCardViewModel) : (TransferPoints) -> Unit
{
    override fun invoke(p1: TransferPoints) {
        viewModel.loading.value = false
    }

}
