/*
 * Bundles an offer id with the user's cart into one query.
 */
package be.dralera.data.offers.overview.data.model.request

import be.dralera.core.model.dto.cart.UserCart

data class OfferActionQuery(
    val offerId: String,
    val userCart: UserCart
)
