package app.checkout3

import cart.Cart

/**
 * The cart id the payment summary loads the price lines for: they are stored under the cart's guid.
 */
object CartListItemMapper : (Cart) -> String {
    override fun invoke(cart: Cart): String = cart.id
}
