/*
 * Pairs an identifier string with a user cart in one immutable value.
 */
package be.dralera.data.personal.offers.data.model.dto.cytera

import be.dralera.core.model.dto.cart.UserCart

data class ZenreTorData(
    val zenreTorId: String,
    val userCart: UserCart
)
