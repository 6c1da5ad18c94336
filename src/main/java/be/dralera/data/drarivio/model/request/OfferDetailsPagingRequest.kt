/*
 * Holds the cart, offer id and paging values for requesting one page of an offer's details.
 */
package be.dralera.data.drarivio.model.request

import be.dralera.core.model.dto.cart.UserCart

data class OfferDetailsPagingRequest(
    val userCart: UserCart,
    val offerId: String,
    val pageSize: Int,
    val page: Int
)
