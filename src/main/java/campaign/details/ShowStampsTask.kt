/*
 * On successful transfer, opens the result screen with the sent stamp count and the current
 * campaign id.
 */
package campaign.details

import io.reactivex.functions.Action

class ShowStampsTask(
    private val viewModel: CampaignDetailsViewModel,
    private val transferredStamps: Int
) : Action {
    override fun run() {
        val campaignId = viewModel.currentCampaignId
        viewModel.navigator.openScreen(transferredStamps, campaignId)
    }
}
