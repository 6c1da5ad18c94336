/*
 * Pairs the captured cart with each incoming checkout defaults value, cart first, so later steps
 * receive both together.
 */
package app.cart5

import app.checkout.CheckoutDefaultsInfo
import be.dralera.core.model.dto.cart.UserCart

class CartPairMapper(
    private val cart: UserCart
) : Function1<CheckoutDefaultsInfo, Pair<UserCart, CheckoutDefaultsInfo>> {
    override fun invoke(it: CheckoutDefaultsInfo): Pair<UserCart, CheckoutDefaultsInfo> {
        return Pair(cart, it)
    }
}
