/*
 * Forwards a throwable to the view model's handleError.
 */
package campaign.details

class UidValidationErrorHandler(private val viewModel: CampaignDetailsViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
