/*
 * Pairs a campaign ID with the user's cart, and carries no opt-in flag.
 */
package campaign2

import be.dralera.core.model.dto.cart.UserCart

data class TransferredStampsQuery(
    val campaignId: String,
    val userCart: UserCart,
)
