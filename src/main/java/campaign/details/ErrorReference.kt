/*
 * Forwards a campaign-loading error to the view model's handleError.
 */
package campaign.details

class ErrorReference(private val viewModel: CampaignDetailsViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
