/*
 * Combines an email, campaign ID and cart with the share-stamps request body.
 */
package campaign2

import be.dralera.core.model.dto.cart.UserCart

data class CampaignShareStampsQuery(
    val email: String,
    val campaignId: String,
    val userCart: UserCart,
    val body: CampaignShareStampsBodyRequest
)
