/*
 * Offer id and user cart, plus a flag for whether the offer is activated.
 */
package be.dralera.data.offers.overview.data.model.request

import be.dralera.core.model.dto.cart.UserCart

data class PartnerOfferActionQuery(
    val offerId: String,
    val userCart: UserCart,
    val isOfferActivated: Boolean
)
