/*
 * Forwards a deactivate-button click to the holder's contract, passing the detail model captured
 * when the action was built.
 */
package app.campaign.details

import android.view.View
import app.campaign.model.CampaignDetail

class DeactivateDetailAction(private val holder: CampaignDetailViewHolder, private val model: CampaignDetail) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        holder.campaignDetailsContract.onDeactivateDetailClicked(model)
    }
}
