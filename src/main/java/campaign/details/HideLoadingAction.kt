/*
 * Clears the view model's submitting flag and ignores the throwable.
 */
package campaign.details

class HideLoadingAction(private val viewModel: CampaignDetailsViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        viewModel.submitting.value = false
    }
}
