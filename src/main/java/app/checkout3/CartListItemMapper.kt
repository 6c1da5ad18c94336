package app.checkout3

import cart.Cart

/**
 * The cart code the payment summary loads the delivery options for.
 */
object CartListItemMapper : (Cart) -> String {
    override fun invoke(cart: Cart): String = cart.code
}
