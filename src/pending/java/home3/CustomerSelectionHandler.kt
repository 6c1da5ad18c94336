/*
 * When a CampaignWrapper arrives, stores the captured CampaignDetailsScreen as the current link
 * navigation, hides loading, then opens that screen's campaign by id through the tabs navigation.
 */
package home3

import app.campaign.CampaignWrapper
import app.navigation16.CampaignDetailsScreen

class CustomerSelectionHandler(
    private val viewModel: HomeViewModel,
    private val customer: CampaignDetailsScreen,
) : Function1<CampaignWrapper, Unit> {
    override fun invoke(`p0`: CampaignWrapper) {
      viewModel.currentLinkNavigation = customer
      viewModel.hideLoading()
      viewModel.tabsNavigation.openCampaignDetails(customer.campaignId)
    }
}
