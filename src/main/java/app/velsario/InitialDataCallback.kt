/*
 * Copies the loaded result into the view model: first eligibility, then banner data. The campaign
 * wrapper is applied last, through applyCampaignData.
 */
package app.velsario

import app.campaign.CampaignDetailsInitialData

internal class InitialDataCallback(private val viewModel: CampaignDetailsViewModel) : (CampaignDetailsInitialData) -> Unit {
    override fun invoke(result: CampaignDetailsInitialData) {
        viewModel.isUserEligible.value = result.authorized
        viewModel.rewardsState.value = result.initialData.bannerData
        viewModel.applyCampaignData(result.initialData.campaignWrapper)
    }
}
