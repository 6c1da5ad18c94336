/*
 * On receiving initial campaign data, tracks a campaign event with the captured flag and leaves
 * the data itself unused.
 */
package app.velsario

import app.campaign.CampaignDetailsInitialData

class SetFlagHandler(
    val presenter: CampaignDetailsViewModel,
    val activated: Boolean?
) : Function1<CampaignDetailsInitialData, Unit> {

    override fun invoke(campaign: CampaignDetailsInitialData) {
        presenter.trackCampaignEvent(activated, null)
    }
}
