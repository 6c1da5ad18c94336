/*
 * Holds the campaign ID and cart for transferred stamps, plus an opt-in flag.
 */
package campaign2

import be.dralera.core.model.dto.cart.UserCart

data class TransferredStampsParams(
    val campaignId: String,
    val optIn : Boolean,
    val userCart: UserCart
)
