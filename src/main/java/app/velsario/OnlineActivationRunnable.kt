/*
 * Runs after an online campaign offer activation succeeds: it shows an activation message with the
 * offer name and the online description, reloads the campaign, then updates rewards state.
 */
package app.velsario

import app.campaign.model.CampaignOffer
import io.reactivex.functions.Action
import be.dralera.feature.campaign.details.R

class OnlineActivationRunnable(
    private val presenter: CampaignDetailsViewModel,
    private val offer: CampaignOffer,
    private val campaignId: String,
    private val online: Boolean
) : Action {
    override fun run() {
        val message = presenter.stringRepository.getFormattedString(
            R.string.velsario_offer_successful_activation_message_title,
            offer.name
        )
        val description = presenter.stringRepository.getString(
            R.string.velsario_offer_online_successful_activation_message_description
        )
        presenter.showOfferMessage(message, description)
        presenter.loadCampaign(campaignId)
        // The second argument is false here where the in-store activation passes true; the
        // constructor's online flag goes third.
        presenter.updateRewardsState(offer, false, online, true)
    }
}
