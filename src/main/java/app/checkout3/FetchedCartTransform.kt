package app.checkout3

import be.dralera.core.model.dto.cart.UserCart

/**
 * The id of the cart that was just fetched.
 */
object FetchedCartTransform : (UserCart) -> String {

    override fun invoke(userCart: UserCart): String = userCart.cartId
}
