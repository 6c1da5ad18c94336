package app.stepper

import app.campaign.model.CampaignOffer

/**
 * Receives the taps on a product's campaign offer stepper: the minus button and the offer itself.
 */
interface CampaignOfferStepperContact {

    /** The minus button was tapped on a product that belongs to [offer]. */
    fun onMinusClick(offer: CampaignOffer)

    /** The user asked to see the details of [offer]. */
    fun showCampaignOffer(offer: CampaignOffer)
}
