package app.cart5

import cart.CartDetails

object ExtractField : (CartDetails) -> String {
    /** The time slot code the cart details carry. */
    override fun invoke(details: CartDetails): String = details.timeSlotCode
}
