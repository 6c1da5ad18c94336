/*
 * Builds an offer action query from a cart, using the campaign and offer ids fixed at
 * construction, so one instance serves every cart it is given.
 */
package campaign.cart

import be.dralera.core.model.dto.cart.UserCart
import campaign2.CampaignOfferActionQuery

class CampaignOfferRequestMapper(
    private val campaignId: String,
    private val offerId: String
) : (UserCart) -> CampaignOfferActionQuery {

    override operator fun invoke(userCart: UserCart): CampaignOfferActionQuery = with(userCart) {
        CampaignOfferActionQuery(
            userCart = userCart,
            campaignId = campaignId,
            offerId = offerId
        )
    }
}
