package campaign.cart

import be.dralera.core.model.dto.cart.UserCart
import campaign2.CampaignOfferActionQuery

/**
 * Maps the cart to a campaign offer action query.
 */
internal class CampaignOfferActionMapper(
    private val campaignId: String,
    private val offerCode: String,
) : (UserCart) -> CampaignOfferActionQuery {
    /**
     * Passes the cart through unchanged. The campaign and offer codes are fixed when the mapper is
     * built, so each instance serves one offer.
     */
    override fun invoke(cart: UserCart) =
        CampaignOfferActionQuery(campaignId, offerCode, cart)
}
