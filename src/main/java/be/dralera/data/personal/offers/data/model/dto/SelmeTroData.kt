/*
 * Pairs a string identifier with a UserCart; both are required and read-only.
 */
package be.dralera.data.personal.offers.data.model.dto

import be.dralera.core.model.dto.cart.UserCart

data class SelmeTroData(
    val selmeTroId: String,
    val userCart: UserCart
)
