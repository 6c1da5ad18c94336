package campaign.cart

import be.dralera.core.model.dto.cart.UserCart
import campaign2.CampaignQuery

/**
 * Maps the user cart to a campaign query
 */
internal class CampaignQueryMapper(val campaignId: String): Function1<UserCart, Any>
{
    /**
     * Only builds the query; no use case runs here.
     */
    override fun invoke(cart: UserCart) = CampaignQuery(campaignId, cart)
}
