/*
 * Pairs the cart captured at construction with each CheckoutDefaultsInfo it receives, putting the
 * cart first.
 */
package app.checkout.delivery

import app.checkout.CheckoutDefaultsInfo
import be.dralera.core.model.dto.cart.UserCart

/**
 * Prepares a Pair from the chained results.
 */
internal class CartPairFactory(
    @JvmField
    val cart: UserCart,
) : (CheckoutDefaultsInfo) -> Pair<UserCart, CheckoutDefaultsInfo> {

    override fun invoke(it: CheckoutDefaultsInfo): Pair<UserCart, CheckoutDefaultsInfo> {
        return Pair(cart, it)
    }
}
