/*
 * Forwards a deactivate-button click to the offer holder's contract, passing the offer captured
 * when the action was built.
 */
package app.campaign.details

import android.view.View
import app.campaign.model.CampaignOffer

class DeactivateOfferAction(private val holder: CampaignOfferViewHolder, private val model: CampaignOffer) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        holder.campaignDetailsContract.onDeactivateOfferClicked(model)
    }
}
