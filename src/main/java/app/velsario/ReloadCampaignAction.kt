/*
 * Reloads using whatever campaignId the view model holds when it is invoked.
 */
package app.velsario

class ReloadCampaignAction(private val viewModel: CampaignDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadCampaign(viewModel.campaignId)
    }
}
