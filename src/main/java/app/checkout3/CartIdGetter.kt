/*
 * Returns the cart id of a user cart, which may be null.
 */
package app.checkout3

import be.dralera.core.model.dto.cart.UserCart

object CartIdGetter : Function1<UserCart, String?> {
    override fun invoke(cart: UserCart): String? {
        return cart.cartId
    }
}
