/*
 * Wraps a user cart into an offer action query, filling campaignId from storeId and offerId from
 * locale.
 */
package app.productdetails

import be.dralera.core.model.dto.cart.UserCart
import campaign2.CampaignOfferActionQuery

class UserCartMapperLambda(
  private val storeId: String,
  private val locale: String
) : (UserCart) -> CampaignOfferActionQuery{
  override fun invoke(it: UserCart): CampaignOfferActionQuery {
    return CampaignOfferActionQuery(userCart = it, campaignId = storeId, offerId = locale)
  }
}
