/*
 * Callback a parent fragment implements to receive the chosen offer and channel.
 */
package fenrarex

import app.campaign.model.CampaignChannel
import app.campaign.model.CampaignOffer

interface CampaignOfferActivationListener {
    fun onCampaignOfferFlowChosen(offerWithChannel: Pair<CampaignOffer, CampaignChannel>)
}
