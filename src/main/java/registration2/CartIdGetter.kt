/*
 * Reads a cart's id, mapping cart updates to plain id strings.
 */
package registration2

import cart.Cart

object CartIdGetter : (Cart) -> String {
    override fun invoke(cart: Cart): String = cart.id
}
