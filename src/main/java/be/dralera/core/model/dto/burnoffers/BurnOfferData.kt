/*
 * Bundles a burn offer identifier with a user cart as one value.
 */
package be.dralera.core.model.dto.burnoffers

import be.dralera.core.model.dto.cart.UserCart

data class BurnOfferData(
    val burnOfferId: String,
    val userCart: UserCart
)
