/*
 * Ignores its TransferPoints argument and makes the view model's navigator editable again.
 */
package app.household

import app.loyalty14.TransferPoints

class EnableNavigationAction(private val viewModel: RequestLoyaltyCardViewModel) : (TransferPoints) -> Unit
{
    override fun invoke(p1: TransferPoints) {
        viewModel.navigator.setEditable(true)
    }

}
