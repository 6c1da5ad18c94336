/*
 * Builds a CampaignOfferActionQuery for a given cart. The constructor's storeCode fills campaignId
 * and zone fills offerId, and both are the same for every cart.
 */
package app.productdetails

import be.dralera.core.model.dto.cart.UserCart
import campaign2.CampaignOfferActionQuery

internal class CartQueryFactory(
    private val storeCode: String,
    private val zone: String
) : (UserCart) -> CampaignOfferActionQuery {
    override fun invoke(cart: UserCart): CampaignOfferActionQuery =
        CampaignOfferActionQuery(userCart = cart, campaignId = storeCode, offerId = zone)

}
