/*
 * Posts false to the view model's linkSucceeded whatever the value or error, so it fits a combined
 * success-or-failure callback.
 */
package loyalty.link

import app.loyalty14.TransferPoints

class ResultFlagResetter(private val viewModel: LoyaltyLinkViewModel) : (TransferPoints?, Throwable?) -> Unit {
    override fun invoke(transferPoints: TransferPoints?, e: Throwable?) {
        viewModel.linkSucceeded.postValue(false)
    }
}
