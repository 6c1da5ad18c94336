/*
 * Runs after an offer deactivation succeeds in campaign details: it shows a deactivation message
 * titled with the offer name, reloads the campaign by id, then updates rewards state. Both
 * branches do the same steps in the same order, and the mode only changes one argument of
 * updateRewardsState.
 */
package app.velsario

import app.campaign.model.CampaignOffer
import io.reactivex.functions.Action
import be.dralera.feature.campaign.details.R

class DeactivationResultRunnable(
    private val presenter: CampaignDetailsViewModel,
    private val offer: CampaignOffer,
    private val campaignId: String,
    private val mode: Int
) : Action {
    override fun run() {
        // Mode 0 passes true as the second argument; any other value, not only 1, passes false.
        when (mode) {
            0 -> {
                val message = presenter.stringRepository.getFormattedString(
                    R.string.velsario_offer_successful_deactivation_message_title,
                    offer.name
                )
                val description = presenter.stringRepository.getString2(
                    R.string.velsario_offer_successful_deactivation_message_description
                )
                presenter.showOfferMessage(message, description)
                presenter.loadCampaign(campaignId)
                // The third argument is fixed at true and the fourth at false, where the
                // activation actions pass true as the fourth.
                presenter.updateRewardsState(offer, true, true, false)
            }
            else -> {
                val message = presenter.stringRepository.getFormattedString(
                    R.string.velsario_offer_successful_deactivation_message_title,
                    offer.name
                )
                val description = presenter.stringRepository.getString2(
                    R.string.velsario_offer_successful_deactivation_message_description
                )
                presenter.showOfferMessage(message, description)
                presenter.loadCampaign(campaignId)
                presenter.updateRewardsState(offer, false, true, false)
            }
        }
    }
}
