package app.cart5

import cart.CartDetails

object ExtractField : (CartDetails) -> String? {
    /**
     * Returns null when the cart details carry no time slot code.
     */
    override fun invoke(details: CartDetails): String? = details.timeSlotCode
}
