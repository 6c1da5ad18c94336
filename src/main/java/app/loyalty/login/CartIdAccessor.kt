/*
 * Extracts a cart's id, for use in reactive map steps.
 */
package app.loyalty.login

import cart.Cart

internal object CartIdAccessor : Function1<Cart, String> {

    override fun invoke(cart: Cart): String {
        return cart.id
    }
}
