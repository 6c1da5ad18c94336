/*
 * Forwards a transfer error to the view model's handleError.
 */
package campaign.details

class ErrorHandlerReference(private val viewModel: CampaignDetailsViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
