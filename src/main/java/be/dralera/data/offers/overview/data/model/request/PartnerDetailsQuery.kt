/*
 * Holds the same offer id and cart pair as OfferActionQuery, as its own type.
 */
package be.dralera.data.offers.overview.data.model.request

import be.dralera.core.model.dto.cart.UserCart

data class PartnerDetailsQuery(
    val offerId: String,
    val userCart: UserCart
)
