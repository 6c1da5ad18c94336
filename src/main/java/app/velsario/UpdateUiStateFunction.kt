/*
 * Passes each received CampaignWrapper unchanged to the view model's updateUIState.
 */
package app.velsario

import app.campaign.CampaignWrapper

class UpdateUiStateFunction(private val receiver: CampaignDetailsViewModel) : Function1<CampaignWrapper, Unit> {
    override fun invoke(p1: CampaignWrapper) {
        this.receiver.updateUIState(p1)
        return
    }
}
