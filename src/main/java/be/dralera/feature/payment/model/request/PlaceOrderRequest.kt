/*
 * Pairs a user's cart with the order body needed to place an order.
 */
package be.dralera.feature.payment.model.request

import be.dralera.core.model.dto.cart.UserCart

data class PlaceOrderRequest(
    val userCart: UserCart,
    val body: PlaceOrderBody
)
