/*
 * Identifies one offer within a campaign, together with the user's cart.
 */
package campaign2

import be.dralera.core.model.dto.cart.UserCart

data class CampaignOfferActionQuery(
    val campaignId: String,
    val offerId: String,
    val userCart: UserCart
)
