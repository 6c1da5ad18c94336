/*
 * Holds the campaign, cart, receiver search term and stamp count for sharing stamps.
 */
package campaign2

import be.dralera.core.model.dto.cart.UserCart

data class ShareStampsParams(
    val campaignId: String,
    val userCart: UserCart,
    val searchReceiverTerm: String,
    val stampsCount: Int
)
